package com.zenverex.vtouch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The VTouch IPC interface that starts a game in a play mode (0 inject, 2 GTouch, 3 HID), in the
 * form aidl generates: a Stub that is a Binder and a Proxy for the remote side.
 */
public interface IZenveRexInterface extends IInterface {
    void startGame(String packageName, String launchData, int playType) throws RemoteException;

    abstract class Stub extends Binder implements IZenveRexInterface {
        private static final String DESCRIPTOR = "com.zenverex.vtouch.IZenveRexInterface";
        static final int TRANSACTION_startGame = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IZenveRexInterface asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IZenveRexInterface) return (IZenveRexInterface) iin;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_startGame) {
                data.enforceInterface(DESCRIPTOR);
                startGame(data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IZenveRexInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void startGame(String packageName, String launchData, int playType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(launchData);
                    data.writeInt(playType);
                    remote.transact(TRANSACTION_startGame, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
