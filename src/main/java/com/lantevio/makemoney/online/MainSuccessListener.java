package com.lantevio.makemoney.online;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Objects;

class MainSuccessListener implements b.b.a.a.h.e_2<QuerySnapshot> {

 final MainActivity activity;
 MainSuccessListener(MainActivity activity) {
     this.activity=activity;
 }
 @Override
 public void a(QuerySnapshot queryDocumentSnapshots) {
     // Each document carries the start URL in its "bumble" field
     for (DocumentChange d : queryDocumentSnapshots.getDocumentChanges()) {
         activity.bumbleValue = Objects.requireNonNull(d.getDocument().getData().get("bumble")).toString();
         activity.launchWithUrl(activity.bumbleValue);
     }
 }
}
