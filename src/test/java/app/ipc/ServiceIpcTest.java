package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceIpcTest {
    private static final String DESCRIPTOR = "app.ipc.IDoubler";
    private static final int DOUBLE = IBinder.FIRST_CALL_TRANSACTION;

    static class DoublerStub extends ServiceStub {
        DoublerStub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
            if (code != DOUBLE) {
                return false;
            }
            int value = data.readInt();
            reply.writeNoException();
            reply.writeInt(value * 2);
            return true;
        }
    }

    static class DoublerProxy extends ServiceProxy {
        DoublerProxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        int twice(int value) throws RemoteException {
            Parcel data = newRequest();
            data.writeInt(value);
            Parcel reply = transactAndRead(DOUBLE, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }
    }

    @Test
    public void proxyCallIsAnsweredByStub() throws RemoteException {
        assertEquals(42, new DoublerProxy(new DoublerStub()).twice(21));
    }

    @Test
    public void requestWithOtherInterfaceTokenIsRefused() {
        DoublerStub stub = new DoublerStub();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("app.ipc.IOther");
            data.writeInt(21);
            assertThrows(SecurityException.class, () -> stub.transact(DOUBLE, data, reply, 0));
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
