/*
 * Downloads a URL into a directory under a file name made from BaseDialog.hashKey of the URL plus
 * ".apk". Builder supplies a default directory under external storage, and build() calls the
 * constructor, which creates and starts the dPpd.ppddPbPb task immediately. The listener is not
 * handed to the task there; start2 passes it later on a separate thread. resolveFile and
 * getTargetFile rebuild the same name, so they refer to the file startDownload writes.
 */
package app.download;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadTask {
    public static final String TAG = "dPdPPp";
    public dPpd.ppddPbPb task;
    public File saveDir;
    public dPpd.dpddpPd_2 listener;
    public String url;

    public DownloadTask(String url, File dir, dPpd.dpddpPd_2 listener, int threadCount) {
        this.url = url;
        this.saveDir = dir;
        this.listener = listener;
        startDownload(url, dir, threadCount);
    }

    public final void startDownload(String url, File dir, int threadCount) {
        // An empty url or null dir leaves task null, so cancel and start2 then do nothing.
        if (TextUtils.isEmpty(url) || dir == null) {
            return;
        }

        // 取消之前的任务
        if (task != null) {
            task.dPdPPp();
            task = null;
        }

        String filename = BaseDialog.hashKey(url);
        task = new dPpd.ppddPbPb.dpddpPd_2(url, dir)
                .ppddPbPb(filename + ".apk")
                .dPPbbppPd(50)
                .bbppbdp(false)
                .pdpdpdbdbb(1)
                .dpddpPd();
        DebugLog.errorWithPrefix(TAG, "downloadPath >>> " + task.Pbdppp());
        // threadCount is passed unchecked; a Builder whose setThreadCount was never called passes
        // 0.
        task.dPdbb(threadCount);
    }

    public static class Builder {
        public String url;
        public File dir;
        public dPpd.dpddpPd_2 listener;
        public int threadCount;

        public Builder() {
            String BASE_DIR = Environment.getExternalStorageDirectory().toString()+"/download/";
            dir = new File(BASE_DIR);
            // 生成目录
            dir.mkdirs();
        }

        public Builder setListener(dPpd.dpddpPd_2 listener) {
            this.listener = listener;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setThreadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }


        public DownloadTask build() {
            return new DownloadTask(url, dir, listener, threadCount);
        }
    }

    public ppdbbpPPd.ppddPbPb resolveFile(String url) {
        File dir = new File(saveDir.getPath());
        String filename = BaseDialog.hashKey(url);
        return dPpd.PpbPdd_2.ppddPbPb(url, dir.getPath(), filename + ".apk");
    }

    public File getTargetFile() {
        String filename = BaseDialog.hashKey(url);
        return new File(saveDir, filename + ".apk");
    }

    public void cancel() {
        // Unlike startDownload, this keeps the task reference, so a later start2 still calls into
        // it.
        if (task != null)
            task.dPdPPp();
    }

    public void start2() {
        if (task != null) {
            // dbbbppdP runs only when both task and listener exist; otherwise this returns
            // silently.
            if (listener != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        task.dbbbppdP(listener);
                    }
                }).start();
            }
        }
    }
}
