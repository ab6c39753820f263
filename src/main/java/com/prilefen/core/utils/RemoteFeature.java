/*
 * Carries a one-shot integer result across processes: attachTo puts this callback's binder in a
 * Bundle extra, the receiver gets a proxy with fromIntent and calls onCompleted, and awaitResult
 * then unblocks.
 */
package com.prilefen.core.utils;

import android.content.Intent;
import android.os.Bundle;

import com.prilefen.core.IRemoteCallback;

import java.util.concurrent.CompletableFuture;

// Passes an integer result back over a binder carried in an Intent extra
public class RemoteFeature extends IRemoteCallback.Stub {
    public final CompletableFuture result=new CompletableFuture<>();
    public static IRemoteCallback fromIntent(Intent data){
        Bundle bundle = data.getBundleExtra("EXTRA_REMOTE_FEATURE");
        if(bundle==null) return null;
        return IRemoteCallback.Stub.asInterface(bundle.getBinder("EXTRA_REMOTE_FEATURE"));
    }

    @Override
    public void onCompleted(int result) {
        this.result.complete(result);
    }
    public int awaitResult(){
        // join blocks with no timeout until onCompleted has run; later calls return the first
        // result again.
        return (Integer) this.result.join();
    }

    public void attachTo(Intent intent){
        Bundle bundle = new Bundle();
        bundle.putBinder("EXTRA_REMOTE_FEATURE",this.asBinder());
        intent.putExtra("EXTRA_REMOTE_FEATURE",bundle);
    }
}
