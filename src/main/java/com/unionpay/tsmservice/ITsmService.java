/*
 * Binder interface declaring two getStatus overloads, one taking an int, and clearSession; each
 * may throw RemoteException.
 */
package com.unionpay.tsmservice;

import android.os.IInterface;
import android.os.RemoteException;

public interface ITsmService extends IInterface {

    void getStatus(int callbackId) throws RemoteException;

    void getStatus() throws RemoteException;

    void clearSession() throws RemoteException;
}
