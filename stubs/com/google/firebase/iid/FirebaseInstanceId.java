// Stand-in for Firebase's instance-id service: one random token for this process, no server.
package com.google.firebase.iid;

import java.util.UUID;

import e.f.b.b.k.g_2;
import e.f.c.l.a_2;
import e.f.c.l.d_2;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    public final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public g_2<a_2> getInstanceId() {
        return new g_2<a_2>(new d_2(token), null);
    }
}
