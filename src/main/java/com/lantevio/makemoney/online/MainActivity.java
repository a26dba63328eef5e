package com.lantevio.makemoney.online;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;

public class MainActivity extends AppCompatActivity {
   String bumbleValue;
   private FirebaseFirestore database;


   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

       OneSignal.Builder oneSignal = OneSignal.startInit(this);
       oneSignal.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
       oneSignal.a(true);
       oneSignal.init();

       setContentView(R.layout.activity_main);

       b.b.d.c_2.a(this);
       FirebaseMessaging.getInstance().setAutoInitEnabled(true);

       // Read the start URL from the "trumble" collection
       database = FirebaseFirestore.getInstance();
       Task<QuerySnapshot> task = database.collection("trumble").get();
       task.addOnSuccessListener(new MainSuccessListener(this));
       task.addOnFailureListener(new MainFailureListener(this));

   }

   void launchWithUrl(String url) {
       new Handler().postDelayed(new LaunchTask(this, url), 210);
   }

   public static boolean hasSim(Context context) {
       TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
       return telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
   }

   final boolean isNetworkConnected() {
       ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
       NetworkInfo ni = cm.getActiveNetworkInfo();
       return (ni != null && ni.isConnected());
   }


}
