/*
 * Drives a drum-loop player screen: six category buttons open a list dialog whose entries map,
 * index by index, from a name array to a raw audio resource, and the chosen resource ID is kept in
 * the static soundID. Start and Stop create and stop a LoopMediaPlayer built from soundID, the
 * current volume and the tempo factor. The plays flag records whether a loop should be running, so
 * that a new choice restarts playback at once. Two seek bars set the system music volume and a
 * speed factor that is pushed into a running player through one shared PlaybackParams. Only the
 * first three entries of each list can be picked, and RevMob ads are set up at the end of
 * onCreate.
 */
package com.velrinex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.fullscreen.RevMobFullscreen;

public class MusicActivity extends Activity {

    /**
     * Category buttons; ButtonN opens showAlertDialog(N), and showAlertDialog maps N to one name
     * array and one resource array.
     */
    private Button Button1, Button2, Button3, Button4, Button5, Button6;
    private Button btnStart, btnStop;
 
    private TextView txtMusicSelected,txversion;
  
  
    private Context context;
    private AudioTrack audio;
    private static int soundID;
    private static String musicSelected;
    private static final String TAG = "Chartboost";
	/**
	 * Current loop player. Every stop in this class is followed by setting it to null, so null
	 * means nothing is playing, and Start, the tempo bar and the list handlers all test for null
	 * before use.
	 */
	LoopMediaPlayer loopMediaPlayer;
	private RevMobFullscreen fullscreen;
	private static MediaPlayer mp;
    /**
     * Sample ID returned by SoundPool.load; startSoundPool plays it and the reload paths replace
     * it.
     */
    private static int soundPoolSongId;
    private static SoundPool soundPool; 
    private static int counter = 1;
    private static int eventLabel = 1;
    private Dialog alertDialog;
    
    
    private SeekBar volumeSeekBar = null;
    private AudioManager audioManager = null;
    /**
     * Music stream volume index as read from AudioManager, from 0 to getStreamMaxVolume. It is
     * handed to LoopMediaPlayer.create, so a change reaches playback through create only at the
     * next Start or list choice.
     */
    protected float volume;

    /**
     * Set by Start and cleared only by Stop; while set, picking a new loop replaces the running
     * player at once.
     */
    private boolean plays;
    private static int level_no = 1;
    /**
     * Set true only in onLoadComplete after a successful SoundPool load.
     */
    protected static boolean loaded;
    
    private TextView txtseekValue;
    private SeekBar tempoSeekBar;
     
    
    /**
     * One instance, created in initControls and reused on every tempo change.
     */
    PlaybackParams playbackParams;
    float speed=0.75f;
    /**
     * Speed factor where 1.0 is normal; the tempo bar sets it to progress divided by 10.
     */
    float tempo=1.0f;

    
    
    
    
	/**
	 * Names listed for category 2. Entry i names soundsHipHop[i], so both arrays must keep the
	 * same order and length, 19 each.
	 */
	String[] musicHipHop={
			"Disco_808 Beat",
			"Disco_Birdy",
			"Disco_Broken Beat",
			"Disco_Deep Drums",
			"Disco_Full Throttle",
			"Disco_Tock Tock",
			"Disco_Urban",
			"Hip_BackUp",
			"Hip_Block",
			"Hip_Clapper",
			"Hip_GlasHouse",
			"Hip_JunoClap",
			"Hip_OldSchool",
			"Hip_On Point",
			"Hip_Ryder",
			"Hip_Slap",
			"Hip_Straight",
			"Hip_Ultra Clap",
			"Hip_Verify"
			};
	
	/**
	 * Names listed for category 3, paired by index with soundsRaggaeLatin, 17 each.
	 */
	String[] musicRaggaeLatin={
			"R&L_01",
			"R&L_02",
			"R&L_03",
			"R&L_04",
			"R&L_05",
			"R&L_06",
			"R&L_07",
			"R&L_08",
			"R&L_09",
			"R&L_10",
			"R&L_11",
			"R&L_12",
			"R&L_13",
			"R&L_14",
			"R&L_15",
			"R&L_16",
			"R&L_17"
			};
	
	
	/**
	 * Names listed for category 1 and the source of the default selection at index 0. Paired by
	 * index with soundsRock, 33 each; RL_10 to RL_14 sit between RP_Groove01 and RP_Groove_02 in
	 * both arrays.
	 */
	String[] musicRock={
			"RP_beat_01",
			"RP_Disco",
			"RP_Double",
			"RP_Eight",
			"RP_Fast01",
			"RP_Fast02",
			"RP_Fast03",
			"RP_Giant",
			"RP_Groove01",
			"RL_10",
			"RL_11",
			"RL_12",
			"RL_13",
			"RL_14",
			"RP_Groove_02",
			"RP_Heavy",
			"RP_Hithat",
			"RP_Izo",
			"RP_Lust",
			"RP_Metal",
			"RP_Myth",
			"RP_Pop_01",
			"RP_Pop_02",
			"RP_Pop_03",
			"RP_Rim_01",
			"RP_Rim_02",
			"RP_Rock_01",
			"RP_Rock_02",
			"RP_Rock_03",
			"RP_Rock_04",
			"RP_Rock_05",
			"RP_Shuffle",
			"RP_Slow"
			};
	
	
	/**
	 * Resources for category 1, in the same order as musicRock. Slots 9 to 13 hold rl_10 to rl_14,
	 * which also appear in soundsRaggaeLatin.
	 */
	int[] soundsRock={
			R.raw.rp_beat_01,
			R.raw.rp_disco,
			R.raw.rp_double,
			R.raw.rp_eight,
			R.raw.rp_fast01,
			R.raw.rp_fast02,
			R.raw.rp_fast03,
			R.raw.rp_giant,
			R.raw.rp_grooove_01,
			R.raw.rl_10,
			R.raw.rl_11,
			R.raw.rl_12,
			R.raw.rl_13,
			R.raw.rl_14,
			R.raw.rp_grooove_02,
			R.raw.rp_heavy,
			R.raw.rp_hihat,
			R.raw.rp_izo,
			R.raw.rp_lust,
			R.raw.rp_metal,
			R.raw.rp_myth,
			R.raw.rp_pop_01,
			R.raw.rp_pop_02,
			R.raw.rp_pop_03,			
			R.raw.rp_rim01,
			R.raw.rp_rim02,
			R.raw.rp_rock01,
			R.raw.rp_rock02,
			R.raw.rp_rock03,
			R.raw.rp_rock04,
			R.raw.rp_rock05,
			R.raw.rp_shuffle,
			R.raw.rp_slow
	};
	
	
	/**
	 * Names listed for category 6, paired by index with soundsBonus, 26 each.
	 */
	String[] musicBonus={
			"B_60sBeat",
			"B_arabic01",
			"B_Bongo",
			"B_Disco Pop",
			"B_drums01",
			"B_Fat",
			"B_Fresh",
			"B_Fxperc01",
			"B_FXPerc02",
			"B_Haze01",
			"B_Haze02",
			"B_Indian01",
			"B_Indian02",
			"B_Indian03",
			"B_Jungle",
			"B_Latin01",
			"B_Latin02",
			"B_Out",
			"B_Salsa",
			"B_Samba",
			"B_Twang",
			"B_Venom",
			"B_Vintage",
			"B_WetPerc",
			"B_Xray01",
			"B_Zodiac"			
			};
	

	
	
	
	/**
	 * Names listed for category 5, paired by index with soundsSwingJazz, 35 each.
	 */
	String[] musicSwingJazz={
			"JS_AZ01",
			"JS_AZ02",
			"JS_bango_fast01",
			"JS_bango_fast02",
			"JS_bango_med01",
			"JS_bango_med02",
			"JS_bango_med03",
			"JS_bango_med04",
			"JS_bango_med05",
			"JS_bango_shuffle01",
			"JS_bango_shuffle02",
			"JS_Brush",
			"JS_Cuban",
			"JS_fast01",
			"JS_hasi01",
			"JS_hasi02",
			"JS_light01",
			"JS_light02",
			"JS_light03",
			"JS_medium01",
			"JS_medium02",
			"JS_medium03",
			"JS_medium04",
			"JS_medium05",
			"JS_medium06",
			"JS_moderate01",
			"JS_moderate02",
			"JS_moderate03",
			"JS_Modern",
			"JS_Shuffle",
			"JS_Shuffle01",
			"JS_soft01",
			"JS_soft02",
			"JS_soft03",
			"JS_soft04"
			};
	
	/**
	 * Names listed for category 4, paired by index with soundsTranse, 34 each.
	 */
	String[] musicTranseHouse={
			"HT_DarkBeat_01",
			"HT_DarkBeat_02",
			"HT_Full Beat_01",
			"HT_Full Beat_02",
			"HT_Hard Beat_01",
			"HT_Hard Beat_02",
			"HT_Knarzer Beat_01",
			"HT_Knarzer Beat_02",
			"HT_Knarzer Beat_03",
			"HT_Master Beat_01",
			"HT_Master Beat_02",
			"HT_Master Beat_03",
			"HT_Mini Beat_01",
			"HT_Mini Beat_02",
			"HT_Shuffle Beat_01",
			"HT_Shuffle Beat_02",
			"HT_Shuffle Beat_03",
			"HT_Tchacka Beat_01",
			"HT_Tchacka Beat_02",
			"HT_Tchacka Beat_03",
			"HT_Techno_01",
			"HT_Techno_02",
			"HT_Techno_03",
			"HT_Techno_04",
			"HT_TechTrance_01",
			"HT_TechTrance_02",
			"HT_TechTrance_03",
			"HT_TechTrance_04",
			"HT_TechTrance_05",
			"HT_Trance_01",
			"HT_Trance_02",
			"HT_Trance_03",
			"HT_Triple Beat",
			"HT_Zapper Beat"			
			};
	
	
	
		/**
		 * Resources for category 2, in the same order as musicHipHop.
		 */
		private int[] soundsHipHop={
				R.raw.disco_808_beat,
				R.raw.disco_birdy,
				R.raw.disco_broken_beat,
				R.raw.disco_deep_drums,
				R.raw.disco_fullthrottle,
				R.raw.disco_tocktock,
				R.raw.disco_urban,
				R.raw.hip_backup,
				R.raw.hip_block,
				R.raw.hip_clapper,
				R.raw.hip_glashouse,
				R.raw.hip_junoclap,
				R.raw.hip_oldschool,
				R.raw.hip_on_point,
				R.raw.hip_ryder,
				R.raw.hip_slap,
				R.raw.hip_straight,
				R.raw.hip_ultra_clap,
				R.raw.hip_verify
				};

		/**
		 * Resources for category 6, in the same order as musicBonus.
		 */
		private int[] soundsBonus={
		R.raw.b_60sbeat	,
		R.raw.b_arabic01,
		R.raw.b_bongo,
		R.raw.b_disco_pop,
		R.raw.b_drums01,
		R.raw.b_fat,
		R.raw.b_fresh,
		R.raw.b_fxperc01,
		R.raw.b_fxperc02,
		R.raw.b_haze01,
		R.raw.b_haze02,
		R.raw.b_indian01,
		R.raw.b_indian02,
		R.raw.b_indian03,
		R.raw.b_jungle,
		R.raw.b_latin01,
		R.raw.b_latin02,
		R.raw.b_out,
		R.raw.b_salsa,
		R.raw.b_samba,
		R.raw.b_twang,
		R.raw.b_venom,
		R.raw.b_vintage,
		R.raw.b_wetperc,
		R.raw.b_xray01,
		R.raw.b_zodiac
	};
	
	
	/**
	 * Resources for category 5, in the same order as musicSwingJazz.
	 */
	private int[] soundsSwingJazz={
			R.raw.js_az01,
			R.raw.js_az02,
			R.raw.js_bango_fast01,
			R.raw.js_bango_fast02,
			R.raw.js_bango_med01,
			R.raw.js_bango_med02,
			R.raw.js_bango_med03,
			R.raw.js_bango_med04,
			R.raw.js_bango_med05,
			R.raw.js_bango_shuffle01,
			R.raw.js_bango_shuffle02,
			R.raw.js_brush,
			R.raw.js_cuban,
			R.raw.js_fast01,
			R.raw.js_hasi01,
			R.raw.js_hasi02,
			R.raw.js_light01,
			R.raw.js_light02,
			R.raw.js_light03,
			R.raw.js_medium01,
			R.raw.js_medium02,
			R.raw.js_medium03,
			R.raw.js_medium04,
			R.raw.js_medium05,
			R.raw.js_medium06,
			R.raw.js_moderate01,
			R.raw.js_moderate02,
			R.raw.js_moderate03,
			R.raw.js_modern,
			R.raw.js_shuffle,
			R.raw.js_shuffle01,
			R.raw.js_soft01,
			R.raw.js_soft02,
			R.raw.js_soft03,
			R.raw.js_soft04			
			};
	
	/**
	 * Resources for category 4, in the same order as musicTranseHouse.
	 */
	private int[] soundsTranse={
			R.raw.ht_darkbeat_01,
			R.raw.ht_darkbeat_02,
			R.raw.ht_full_beat_01,
			R.raw.ht_full_beat_02,
			R.raw.ht_hard_beat_01,
			R.raw.ht_hard_beat_02,
			R.raw.ht_knarzer_beat_01,
			R.raw.ht_knarzer_beat_02,
			R.raw.ht_knarzer_beat_03,
			R.raw.ht_master_beat_01,
			R.raw.ht_master_beat_02,
			R.raw.ht_master_beat_03,
			R.raw.ht_mini_beat_01,
			R.raw.ht_mini_beat_02,
			R.raw.ht_shuffle_beat_01,
			R.raw.ht_shuffle_beat_02,
			R.raw.ht_shuffle_beat_03,
			R.raw.ht_tchacka_beat_01,
			R.raw.ht_tchacka_beat_02,
			R.raw.ht_tchacka_beat_03,
			R.raw.ht_techno_01,
			R.raw.ht_techno_02,
			R.raw.ht_techno_03,
			R.raw.ht_techno_04,
			R.raw.ht_techtrance_01,
			R.raw.ht_techtrance_02,
			R.raw.ht_techtrance_03,
			R.raw.ht_techtrance_04,
			R.raw.ht_techtrance_05,
			R.raw.ht_trance_01,
			R.raw.ht_trance_02,
			R.raw.ht_trance_03,
			R.raw.ht_triple_beat,
			R.raw.ht_zapper_beat
	};
	
	
	
		/**
		 * Resources for category 3, in the same order as musicRaggaeLatin; rl_10 to rl_14 are
		 * shared with soundsRock, so those loops can be reached from two categories.
		 */
		int[] soundsRaggaeLatin={
				R.raw.rl_01,
				R.raw.rl_02,
				R.raw.rl_03,
				R.raw.rl_04,
				R.raw.rl_05,					
				R.raw.rl_06,
				R.raw.rl_07,
				R.raw.rl_08,
				R.raw.rl_09,
				R.raw.rl_10,
				R.raw.rl_11,
				R.raw.rl_12,
				R.raw.rl_13,
				R.raw.rl_14,
				R.raw.rl_15,
				R.raw.rl_16,
				R.raw.rl_17
				};

	
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, since Android refuses window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_music);
      
        
        context = this;
 

        // All views are looked up before initControls runs, because it configures both seek bars
        // and writes to txtseekValue.
        Button1 = findViewById(R.id.Button1);
        Button2 = findViewById(R.id.Button2);
        Button3 = findViewById(R.id.Button3);
        Button4 = findViewById(R.id.Button4);
        Button5 = findViewById(R.id.Button5);
        Button6 = findViewById(R.id.Button6);


		btnStart = findViewById(R.id.btnStart);
        btnStop = findViewById(R.id.btnStop);
        txtMusicSelected = findViewById(R.id.txtMusicSelected);
        txversion = findViewById(R.id.txtversion);
       
       
        txtseekValue=findViewById(R.id.txtseekValue);
        //seek bar 
        
        this.volumeSeekBar = findViewById(R.id.seekVolume);    

        tempoSeekBar=findViewById(R.id.seekTempoSB);
        
        // Hardware volume keys then adjust the music stream while this screen is in front, the
        // same stream the volume bar controls.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
   
  	  try {
		  
  	        // The label shows the light_version string followed directly by the installed
  	        // versionName. If the package lookup fails, the exception is printed and the label
  	        // keeps its layout text.
  	        String version = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
  	        	String fullversion = getString(R.string.light_version);
  	        	
  	        		txversion.setText(fullversion+version);
       
  	        
      		   } catch (PackageManager.NameNotFoundException e) {
  	        e.printStackTrace();
  	    }
  		
  	  
  	  
  	  
  	  

			// Reads the current music volume into volume before any Start, so the first loop is
			// created with it.
			initControls();

          // musicSelected and soundID are static, so a choice made earlier in the same
          // process survives a recreated activity. Only when nothing has been chosen yet does the
          // first Rock loop become the default.
          if(musicSelected==null){
			      soundID = soundsRock[0];
			      musicSelected = musicRock[0];
          }
          txtMusicSelected.setText(musicSelected);

        // Stop releases the player and clears plays, so the next Start creates a fresh player and
        // later list choices no longer restart playback.
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
						
                if(loopMediaPlayer!=null) {
			        loopMediaPlayer.stop();
				    loopMediaPlayer=null;
			    }
			        
		          plays = false;
			}
		});
		
		btnStart.setOnClickListener(new View.OnClickListener() {
		    @Override
		public void onClick(View v) {
            	// Start does nothing while plays is set, so repeated taps cannot stack loops. Only
            	// Stop clears plays; a new screen starts with it clear.
            	if(!plays){

	      	    // A leftover player is stopped before the new one is made, so at most one loop
	      	    // plays.
	      	    if(loopMediaPlayer!=null) {
				      loopMediaPlayer.stop();
				         loopMediaPlayer=null;
				  }				          
				     plays = true; 			  
		  		     // The player gets the soundID, volume and tempo current at this moment; later
		  		     // tempo changes reach it through setPlaybackParams.
		  		     loopMediaPlayer=LoopMediaPlayer.create(MusicActivity.this,soundID,volume,tempo);
	          		
           	}
			}
		});
		

		// Button numbers 1 to 6 are passed unchanged as catid.
		Button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               
                showAlertDialog(1);
                
        				
				
			}
		});
		Button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            	showAlertDialog(2);
				
			}
		});
		Button3.setOnClickListener(new View.OnClickListener() {
				@Override
		public void onClick(View v) {
            	showAlertDialog(3);

		        }
			
		});
		Button4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

            	showAlertDialog(4);
				
			}
		});
		Button5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            	showAlertDialog(5);

				
			}
		});
		Button6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            	showAlertDialog(6);
				
			}
		});
        
       
        // Runs last, after setContentView has put the banner container into the layout.
        startRevMob();
        
        
    }

    // The loop ends with this screen, so a recreated screen starts from silence and Start plays again.
    @Override
    protected void onDestroy() {
        if(loopMediaPlayer!=null) {
            loopMediaPlayer.stop();
            loopMediaPlayer=null;
        }
        super.onDestroy();
    }
    
  
        /**
         * Starts a RevMob session, adds its banner view to the R.id.banner container and schedules
         * a fullscreen ad.
         */
        private void startRevMob() {

		   RevMob revmob;
	        
	        revmob = RevMob.start(this);
	        RevMobBanner banner = revmob.createBanner(this);
	        ViewGroup bannerContainer = findViewById(R.id.banner);
	        bannerContainer.addView(banner);
	
	    	fullscreen = revmob.createFullscreen(this, null);
	    	
	    	   // Created on the thread running onCreate, so the posted runnable runs on that
	    	   // thread 2000 ms later.
	    	   final Handler handler = new Handler();    
	    	
	        handler.postDelayed(new Runnable() {
	          @Override
	          public void run() {
	            	// show the fullscreen ad 2 seconds after start
	            	fullscreen.show();
	                
	          }
	          
	          
	  
	        }, 2000);
	        
    }    

        
        
      
        // Here we create the soundpool
        @SuppressWarnings("deprecation")
        private void createSoundPoolAndAddListeners() {

          // maxStreams 1 lets only one SoundPool stream sound at a time; srcQuality 0 is the value
          // the platform documents as default.
          soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
     
          soundPool
              .setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
     
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId,
                                    int status) {
                	
                	
                	Log.d("Load Status","status is "  + status);
              		// A nonzero status means the load failed. The sample is loaded again from
              		// soundID with counter as the priority argument, and this listener fires again
              		// for that new load.
              		if(status != 0) {
              			soundPool.stop(soundPoolSongId);
              			counter = counter++;
              		    soundPoolSongId = soundPool.load(context,soundID, counter);
              			
              		}else{
              		    // Playback starts only if plays is set; otherwise the loaded sample waits
              		    // for startSoundPool to be called.
              		    MusicActivity.loaded = true;
                    if (plays)
                      startSoundPool();
                  }
                  
                }
              });
          
        }
        
        protected void startSoundPool() {
          
      	  // Loop count -1 repeats forever, rate 1f is normal speed, and volume is passed for both
      	  // channels. A return of 0 means no stream started; the sample is then reloaded, and a
      	  // successful reload comes back to onLoadComplete, which starts it if plays is set.
      	  int status = soundPool.play(soundPoolSongId, volume, volume, 1, -1, 1f);
      	  Log.d("Load Status","start status of sound pool " + status);
      	  if(status==0){
        		soundPool.stop(soundPoolSongId);
        		counter = counter++;
        		soundPoolSongId = soundPool.load(context,soundID, counter);
        	}
          
        }    
    
      /**
       * Builds and shows a list dialog for one category. catid 1 to 6 chooses Rock, HipHop,
       * RaggaeLatin, TranseHouse, SwingJazz or Bonus; picking an entry updates the selection and
       * restarts playback if it is running.
       */
      public void showAlertDialog(int catid){
    	   
		  try {
			  
				 this.alertDialog = new Dialog(context);
				 // As with the activity, the feature request comes before setContentView on the
				 // dialog.
				 alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				 // A transparent window background leaves only the popupwindow layout visible.
				 alertDialog.getWindow().setBackgroundDrawable(
		                   new ColorDrawable(Color.TRANSPARENT));			
				 alertDialog.setContentView(R.layout.popupwindow);
			     alertDialog.setCancelable(true);
           	
		          ListView modeList = alertDialog.findViewById(R.id.musicList);
             
             
                  
                  ArrayAdapter<String> modeAdapter =null;
                  
                 // A catid outside 1 to 6 leaves modeAdapter null, and the list is shown empty.
                 switch(catid){
                 	case 1:
                 		modeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, musicRock);
                 		break;
                 	case 2:
                 		modeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, musicHipHop);
                 		break;		
                 	case 3:
                 		modeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, musicRaggaeLatin);
                 		break;
                 	case 4:
                 		modeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, musicTranseHouse);
                 		break;
                 	case 5:
                 		modeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, musicSwingJazz);
                 		break;	 
                 	case 6:
                 		modeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, musicBonus);
                 		break;	 	                 		
                 }
             
             
             
             modeList.setAdapter(modeAdapter);
             modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                 public void onItemClick(AdapterView<?> parent, final View view,
                 int position, long id) {
               
              
                 // catid is captured from the enclosing call, so each dialog handles only the
                 // category it was opened for.
                 switch(catid){
                 case 1:
                 // Only positions 0, 1 and 2 are playable. For example, tapping the fourth Rock
                 // entry, position 3, opens the paid-version prompt and leaves soundID,
                 // musicSelected and playback unchanged.
                 if(position>2){
                                		
                                	buyFullVersionDialog();
                           	
                	}else{
                                	
		 // Each new pick resets tempo to 1.0. setProgress(10) fires the tempo listener only if the
		 // bar was elsewhere; that listener computes 10 / 10 = 1.0 as well and may push it to the
		 // old player just before it is replaced.
		 tempo=1.0f;
	     txtseekValue.setText("10");
         tempoSeekBar.setProgress(10);
         // The same position indexes the resource array and the name array, which is why the
         // paired arrays must stay aligned.
         soundID = MusicActivity.this.soundsRock[position];
         musicSelected = musicRock[position];
         txtMusicSelected.setText(musicSelected);
	     
	              		                    			
	     // If nothing is playing, the new soundID simply waits for the next Start.
	     if(plays){
	    	 if(loopMediaPlayer!=null) {
	    		 loopMediaPlayer.stop();
				   loopMediaPlayer=null;
			  }				          
	    	 loopMediaPlayer=LoopMediaPlayer.create(MusicActivity.this,soundID,volume,tempo);     
	     }
	              		                    			
	  	             		     

                	}
                           	
                           	
                           	
                		// The dialog closes after every tap, including when the paid-version
                		// prompt opens.
                		alertDialog.dismiss();

                        break;
                        
                        // Same steps as case 1, using soundsHipHop and musicHipHop.
                        case 2:
                        	if(position>2){
                        		

	                                	buyFullVersionDialog();
                        		
                        	}else{
                        	     
                      		 tempo=1.0f;
               	         tempoSeekBar.setProgress(10);
              	         txtseekValue.setText("10");
              	         soundID = MusicActivity.this.soundsHipHop[position];
              	          musicSelected = musicHipHop[position];
              	         txtMusicSelected.setText(musicSelected);
              		     
              		                    			
              		     if(plays){
              		    	 if(loopMediaPlayer!=null) {
              		    		 loopMediaPlayer.stop();
              					   loopMediaPlayer=null;
              				  }				          
              		    	 loopMediaPlayer=LoopMediaPlayer.create(MusicActivity.this,soundID,volume,tempo);     
              		     }
              		                    			
                        	}
                        	 
                        	
                        	alertDialog.dismiss();
                        	break;
                        	
                        // Same steps as case 1, using soundsRaggaeLatin and musicRaggaeLatin.
                        case 3:
                             
                        	if(position>2){
                        	                                	buyFullVersionDialog();
             	
                        	}else{
                        	 tempo=1.0f;
                 	         txtseekValue.setText("10");
                        	 tempoSeekBar.setProgress(10);
              	         soundID = MusicActivity.this.soundsRaggaeLatin[position];
              	         musicSelected = musicRaggaeLatin[position];
                         txtMusicSelected.setText(musicSelected);
              		     
              		                    			
              		     if(plays){
              		    	 if(loopMediaPlayer!=null) {
              		    		 loopMediaPlayer.stop();
              					   loopMediaPlayer=null;
              				  }				          
              		    	 loopMediaPlayer=LoopMediaPlayer.create(MusicActivity.this,soundID,volume,tempo);     
              		     }
              		                    			
                        	}
                        	
                        	
                        	alertDialog.dismiss();
                        	break;
                        // Same steps as case 1, using soundsTranse and musicTranseHouse.
                        case 4:
                        	if(position>2){
                        		

	                                	buyFullVersionDialog();
                              
                        	}else{
										 tempo=1.0f;
								         txtseekValue.setText("10");
                        		        tempoSeekBar.setProgress(10);
										 soundID = MusicActivity.this.soundsTranse[position];
										 musicSelected = musicTranseHouse[position];
										 txtMusicSelected.setText(musicSelected);
							     
										 if(plays){
						        	 if(loopMediaPlayer!=null) {
						        		 loopMediaPlayer.stop();
						      		   loopMediaPlayer=null;
						      	  }				          
						     		 loopMediaPlayer=LoopMediaPlayer.create(MusicActivity.this,soundID,volume,tempo);
							     }	 
									 
                        	}
                        	 
                        	alertDialog.dismiss();
                        	break;
                        	
                        // Same steps as case 1, using soundsSwingJazz and musicSwingJazz.
                        case 5:     
                        	if(position>2){
                        		

	                                	buyFullVersionDialog();
                        		
                        	}else{
												 tempo=1.0f;
										         txtseekValue.setText("10");
												 tempoSeekBar.setProgress(10);
										
												 soundID = MusicActivity.this.soundsSwingJazz[position];
												 musicSelected = musicSwingJazz[position];
												 txtMusicSelected.setText(musicSelected);
									     
									              		                    			
									     if(plays){
									    	 if(loopMediaPlayer!=null) {
									    		 loopMediaPlayer.stop();
													   loopMediaPlayer=null;
												  }				          
									    	 loopMediaPlayer=LoopMediaPlayer.create(MusicActivity.this,soundID,volume,tempo);     
									     }
									              		                    			
									  	             		     

                        	}
                        
					 		alertDialog.dismiss();
					 		break;
                        // Same steps as case 1, using soundsBonus and musicBonus.
                        case 6:     
                        	if(position>2){
                        		

	                                	buyFullVersionDialog();
                            
                        	}else{
		                                       tempo=1.0f;
							                    txtseekValue.setText("10");
			                           		    tempoSeekBar.setProgress(10);
							                    soundID = MusicActivity.this.soundsBonus[position];
							                    musicSelected = musicBonus[position];
							            
							                    txtMusicSelected.setText(musicSelected);
							     
							     
							     if(plays){
							    	 if(loopMediaPlayer!=null) {
							    		 loopMediaPlayer.stop();
							   		   loopMediaPlayer=null;
							   	  }				          
							   		 loopMediaPlayer=LoopMediaPlayer.create(MusicActivity.this,soundID,volume,tempo);
								     }	
                        	}
                        	
						alertDialog.dismiss();
						break;
						
	
                 }
                 
                }

             });
             // The size is set after setContentView, so the dialog wraps the popup layout and is
             // centered on screen.
             alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
             alertDialog.getWindow().setGravity(Gravity.CENTER);
             alertDialog.show();		         		  
		  
		  } catch (Exception ex) { 
	             // Any exception while building the dialog is printed, and no dialog is shown for
	             // that tap.
	             ex.printStackTrace();
	      }     
           
}      




    /**
     * Wires both seek bars. Initial values are set before each listener is attached, so setting
     * them does not call the listeners.
     */
    private void initControls()
    {  
    	try
        {
      	  

            audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
            // The bar runs from 0 to the device's maximum music volume index, so progress values
            // are stream indexes.
            volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            
            // The listener is not attached yet, so this does not write the volume back to the
            // system.
            volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            
            volume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
 
            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }
 
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
            	
                // Flag 0 changes the system music volume without showing the system volume UI. The
                // index is then read back from AudioManager rather than copied from progress.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,progress,0);
                volume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
          
            }
       });
         
            //TEMPO Code start
            tempoSeekBar.setMax(15);
            // Set before the listener exists, so the label is written by hand on the next line.
            tempoSeekBar.setProgress(10);
	        txtseekValue.setText("10");
	      
	        // tempo starts at 1.0, so the initial speed and pitch are both 1.0.
	        playbackParams = new PlaybackParams();
	        playbackParams.setSpeed(tempo);
	        playbackParams.setPitch(tempo);
	        playbackParams.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_DEFAULT);
	        
	     
	        tempoSeekBar.setOnSeekBarChangeListener(
                  new SeekBar.OnSeekBarChangeListener() {



                      @Override
                      public void  onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
                       {
                      	
                      	// Fires for user drags and for setProgress calls in showAlertDialog that
                      	// change the value.
                      	Log.e("progress", ""+progress);
                    		txtseekValue.setText(String.valueOf(progress));

                    		// progress 10 is normal speed
                    		tempo=progress;  
                            // tempo is a float, so dividing by 10 keeps the fraction. The bar
                            // runs 0 to 15, giving speeds 0.0 to 1.5 in steps of 0.1; for example
                            // progress 7 gives 0.7 and progress 15 gives 1.5.
                            tempo=tempo/10;
                            
                            playbackParams.setSpeed(tempo);
        			        // Pitch is kept at 1.0, so moving the bar changes speed while keeping
        			        // the loop's original pitch.
        			        playbackParams.setPitch(1.0f);
        			        Log.e("tempo", "" +tempo);
        			        
        			        // Only a running player gets the new params; after Stop the reference
        			        // is null and Start passes tempo to create instead. The same
        			        // PlaybackParams object is reused on every change.
        			        if(loopMediaPlayer!=null) {
        			        loopMediaPlayer.setPlaybackParams(playbackParams);   
        			        }

                      }

               

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {



					}
				
              });
		  
     
         	
        }
        catch (Exception e){
            // An exception here is printed, and the steps after the failing line in the try block
            // are skipped.
            e.printStackTrace();
        }
    }
    
       /**
        * Shown for list positions above 2. The OK button's handler is empty; tapping it only
        * closes the dialog, which AlertDialog buttons do by default.
        */
       public void buyFullVersionDialog(){
        	
			new AlertDialog.Builder(this)
			.setTitle("Alert")
			.setMessage("Please download paid version to unlock this .")
			.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

			    public void onClick(DialogInterface dialog, int which) { 
			    }
			})
		
			.setIcon(android.R.drawable.ic_dialog_alert)
			.show();
    	
        }
    
    
      

}
