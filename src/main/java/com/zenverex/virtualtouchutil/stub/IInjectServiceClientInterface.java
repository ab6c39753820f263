package com.zenverex.virtualtouchutil.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The interface through which controller input reaches the inject service, in the form aidl
 * generates (a Stub that is a Binder); the service implements it and calls it in-process.
 */
public interface IInjectServiceClientInterface extends IInterface {
    boolean injectMotionEvent(MotionEvent motionEvent);

    boolean injectTouchPoint(int x, int y, int id, int action);

    boolean injectKeyEvent(KeyEvent keyEvent);

    abstract class Stub extends Binder implements IInjectServiceClientInterface {
        private static final String DESCRIPTOR = "com.zenverex.virtualtouchutil.stub.IInjectServiceClientInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
