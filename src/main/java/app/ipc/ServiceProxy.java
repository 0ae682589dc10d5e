package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Базовый прокси AIDL-интерфейса поверх удалённого {@link IBinder}.
 */
public abstract class ServiceProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    /**
     * @param binder     удалённый {@link IBinder}-объект
     * @param descriptor строка дескриптора AIDL-интерфейса
     */
    protected ServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Выполняет транзакцию и читает исключение из ответа.
     *
     * @param code  код транзакции
     * @param data  {@link Parcel} аргументов; освобождается этим методом
     * @return {@link Parcel} ответа — вызывающий обязан вызвать {@code recycle()}
     */
    protected final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        // The reply is handed to the caller on success. On a RuntimeException, including a remote
        // exception rethrown by readException, it is recycled here before the exception
        // propagates.
        // On a RemoteException from transact it is recycled the same way.
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not read or reuse it after
            // this call.
            data.recycle();
        }
    }

    /** Новый {@link Parcel} с уже записанным дескриптором интерфейса. */
    protected final Parcel newRequest() {
        Parcel data = Parcel.obtain();
        // The token goes first so that the stub's enforceInterface check reads it before any
        // arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
