/*
 * Connects a view to a model for network requests. The constructor makes its own model, and each
 * method passes the request to that model. Each request gets an anonymous callback that sends the
 * model's success result or error text straight to the view. All four requests follow this same
 * path, so the view sees one success and one error method whichever request it made.
 */
package com.example.infoxmed_android.persenter;

import com.example.infoxmed_android.callback.MyCallBack;
import com.example.infoxmed_android.model.MyModelImpl;
import com.example.infoxmed_android.view.MyView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MyPresenterImpl implements MyPresenter{

    private MyView view;
    /**
     * Created in the constructor and shared by every request, so requests never have to wait for a
     * model to be made first.
     */
    private MyModelImpl model;

    public MyPresenterImpl(MyView view) {
        this.view = view;
        model=new MyModelImpl();
    }

    @Override
    public void getpost(String url, RequestBody body, Class clas) {
        model.setpost(url, body, clas, new MyCallBack() {
            @Override
            public void success(Object data) {
                view.success(data);
            }

            @Override
            public void error(String data) {
                view.error(data);
            }
        });
    }

    @Override
    public void getpost1(String url, HashMap<String,Object> body, Class clas) {
        // Turns the map into a JSON object so callers can pass plain key/value pairs instead of
        // building a RequestBody themselves.
        JSONObject jsonObject = new JSONObject(body);
        // The body is sent as UTF-8 JSON text, e.g. a map {"page": 1} becomes the body {"page":1}
        // with an application/json content type.
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        model.setpost(url, body1, clas, new MyCallBack() {
            @Override
            public void success(Object data) {
                view.success(data);
            }

            @Override
            public void error(String data) {
                view.error(data);
            }
        });
    }

    @Override
    public void get(String url,Map<String,Object> headmap, Map<String,Object> ma, Class clas) {
        model.setget(url,headmap,ma, clas, new MyCallBack() {
            @Override
            public void success(Object data) {
                view.success(data);
            }

            @Override
            public void error(String data) {
                view.error(data);
            }
        });
    }

    @Override
    public void image(String url, Map<String, RequestBody> bodymap, Class clas) {
        // Each map entry becomes one named multipart part, with the map keys used as the part
        // names.
        model.img(url, bodymap, clas, new MyCallBack() {
            @Override
            public void success(Object data) {
                view.success(data);
            }

            @Override
            public void error(String data) {
                view.error(data);
            }
        });
    }
}
