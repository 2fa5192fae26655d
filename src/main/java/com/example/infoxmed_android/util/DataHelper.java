/*
 * Process-wide singleton that maps string ids to objects through weak references, so saving an
 * object does not keep it alive. getData returns null for unknown ids or collected objects.
 */
package com.example.infoxmed_android.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DataHelper {

    Map<String, WeakReference<Object>> data = new HashMap<>();

    private static final DataHelper helper = new DataHelper();

    public static DataHelper getInstance(){
        return helper;
    }

    /**
     * 保存对象
     */
    public void saveData(String id, Object object){
        // Saving again under the same id replaces the earlier reference.
        data.put(id, new WeakReference<>(object));
    }

    /**
     * 获取对象
     */
    public Object getData(String id){
        WeakReference<Object> reference = data.get(id);
        return reference == null ? null : reference.get();
    }

}
