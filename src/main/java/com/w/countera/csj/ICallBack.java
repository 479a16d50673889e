/*
 * Single-method callback that hands one result of type T back.
 */
package com.w.countera.csj;

public interface ICallBack<T> {
    void onCallBack(T t);
}
