/*
 * Declares four request entry points: a POST with a prepared body, a POST built from a map, a
 * multipart upload and a GET with headers and parameters, each parsed into a given class.
 */
package com.example.infoxmed_android.persenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface MyPresenter {
    void getpost(String url, RequestBody body, Class clas);
    void getpost1(String url, HashMap<String,Object> body, Class clas);
    void image(String url, Map<String,RequestBody> bodymap, Class clas);
    void get(String url, Map<String,Object> headmap,Map<String,Object> ma, Class clas);
}
