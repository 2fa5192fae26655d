// Stand-in for Luban's OnCompressListener (library not served by Maven in this API): told when a
// compression starts, and then the compressed file or the error. Called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
