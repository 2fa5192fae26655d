/*
 * A screen implements this to receive either a result, typed only as Object, or an error text.
 */
package com.example.infoxmed_android.view;

/**
 * The screen side of the MVP contract: MyPresenterImpl hands every parsed answer to success and
 * every failure message to error.
 */
public interface MyView {
    void success(Object data);

    void error(String error);
}
