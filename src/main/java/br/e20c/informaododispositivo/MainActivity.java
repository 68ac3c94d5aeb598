/*
 * Shows a screen that lists build properties of the device it runs on, with two banner ads and an
 * interstitial ad around it. The Build values are read into fields when the activity instance is
 * created, then joined into one labelled text block in onCreate. onCreate starts the ads SDK,
 * whose completion callback begins the first interstitial load, and requests both banners. The
 * interstitial field is shared state between the load callbacks and onResume: onResume shows the
 * ad only once a load has finished, then clears the field and loads again.
 */
package br.e20c.informaododispositivo;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {


     private AdView mAdView;
    private  AdView mAdView2;
    private InterstitialAd mInterstitialAd;



    /**
     * Build.TIME is a long, so String.valueOf turns it into its decimal digits, for example 1234
     * becomes "1234".
     */
    String produto = Build.PRODUCT,
                            modelo = Build.MODEL,
                            fabricante = Build.MANUFACTURER,
                            codeName = Build.VERSION.CODENAME,
                            incremental = Build.VERSION.INCREMENTAL,
                            release = Build.VERSION.RELEASE,
                            bootloader = Build.BOOTLOADER,
                           fingerprint = Build.FINGERPRINT,
                            hardware = Build.HARDWARE,
                            user = Build.USER,
                            timer = String.valueOf(Build.TIME);


    TextView texto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This lookup must follow setContentView, because before the layout is set the view is not
        // there to be found.
        texto = findViewById(R.id.texto);
        texto.setText("PRODUTO: "+produto+"\n"+
                        "MODELO: "+modelo+"\n"+
                        "FABRICANTE: "+fabricante+"\n"+
                        "INCREMENTAL: "+incremental+"\n"+
                        "ANDROID VERSION: "+release+"\n"+
                        "STATUS BOOTLOADER: "+bootloader+"\n"+
                        "FINGERPRINT: "+fingerprint+"\n"+
                        "HARDWARE: "+hardware+"\n"+
                        "USER: "+user+"\n"+
                        "TIMER: "+timer);



        // The first interstitial load waits for SDK initialization, so an early onResume can find
        // no ad and only log.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInter();
            }
        });


        mAdView = findViewById(R.id.adView);
        mAdView2 = findViewById(R.id.adView2);
        // One request object is built and passed to both banner loads.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest);


    }

    /**
     * Each call starts a new asynchronous load. The callbacks later store the loaded ad in
     * mInterstitialAd, or null on failure, so onResume skips showing.
     */
    public void loadInter(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("TAG", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            // Clearing the field means a later onResume cannot show this same ad a second time.
            mInterstitialAd = null;
            // This starts the next load at once; the field stays null until the new ad loads.
            loadInter();
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
