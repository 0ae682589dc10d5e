package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Базовый стаб AIDL-интерфейса на стороне сервиса.
 */
public abstract class ServiceStub extends Binder implements IInterface {

    /**
     * @param descriptor строка дескриптора AIDL-интерфейса
     */
    protected ServiceStub(String descriptor) {
        // Registers this object under the descriptor, so a caller in the same process gets this
        // object back from queryLocalInterface instead of a proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Обрабатывает транзакцию; по умолчанию ничего не обрабатывает.
     *
     * @return {@code true}, если транзакция обработана
     */
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    /**
     * Наибольший код пользовательской транзакции; коды выше — системные.
     */
    private static final int LAST_CALL_TRANSACTION = 0x00FFFFFF;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws android.os.RemoteException {
        // Системные коды сначала отдаются базовой реализации Binder.
        if (code > LAST_CALL_TRANSACTION) {
            // A system code that Binder does not handle still reaches handleTransaction, without a
            // descriptor check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Пользовательские транзакции: проверяем дескриптор интерфейса.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // User codes arrive here only after enforceInterface has accepted the token, since it
        // throws on a mismatch.
        return handleTransaction(code, data, reply, flags);
    }
}
