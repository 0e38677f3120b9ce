// Stand-in for the native library com.jalnezo.jni.RaccoonComm: instead of native code it keeps the
// signed-in account as PbData.AccountInfo bytes in memory.
package com.jalnezo.jni;

import com.google.protobuf.InvalidProtocolBufferException;
import com.jalnezo.proto.PbData;

public final class RaccoonComm {
    private static byte[] account;

    private RaccoonComm() {
    }

    /** The stored account bytes, or null when nobody is signed in. */
    public static synchronized byte[] getAccount() {
        return account == null ? null : account.clone();
    }

    public static synchronized void setAccount(byte[] bytes) {
        account = bytes == null ? null : bytes.clone();
    }

    /** Rewrites the stored account with a new nickname; does nothing when nobody is signed in. */
    public static synchronized void updateNick(String nick) {
        if (account == null) return;
        try {
            PbData.AccountInfo info = PbData.AccountInfo.parseFrom(account);
            account = PbData.AccountInfo.newBuilder(info).setStrUserNick(nick).build().toByteArray();
        } catch (InvalidProtocolBufferException e) {
            account = null;
        }
    }

    public static synchronized void logout() {
        account = null;
    }
}
