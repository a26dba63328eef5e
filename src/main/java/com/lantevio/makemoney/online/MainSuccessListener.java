package com.lantevio.makemoney.online;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Objects;

class MainSuccessListener implements OnSuccessListener<QuerySnapshot> {

 final MainActivity activity;
 MainSuccessListener(MainActivity activity) {
     this.activity=activity;
 }
 @Override
 public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
     // Each document carries the start URL in its "bumble" field
     for (DocumentChange d : queryDocumentSnapshots.getDocumentChanges()) {
         activity.bumbleValue = Objects.requireNonNull(d.getDocument().getData().get("bumble")).toString();
         activity.launchWithUrl(activity.bumbleValue);
     }
 }
}
