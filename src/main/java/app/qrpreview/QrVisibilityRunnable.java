/*
 * Runs on the UI thread after decoding and sets the final visibility of the preview's QR image and
 * label. It uses either a rule keyed by the load callback's type code, or one based on the mini
 * program flag and the decoded text. parent.parent.parent is that load callback, reached through
 * the decode runnable and the long-press listener.
 */
package app.qrpreview;

import app.download.DebugLog;

import android.text.TextUtils;
import android.view.View;

public class QrVisibilityRunnable implements Runnable {
    public final QrDecodeRunnable parent;

    @Override
    public void run() {
        if (parent.parent.parent.useTypeCode) {
            // Codes not listed match no case, so the image and label stay as the long press left
            // them: hidden, or visible for a mini program.
            switch (parent.parent.parent.typeCode) {
                // Code 3 hides both, whatever the decode produced.
                case 3:
                    QrPreviewView.getQrImage(parent.parent.parent.outer).setVisibility(View.INVISIBLE);
                    QrPreviewView.getQrLabel(parent.parent.parent.outer).setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    // Empty or null decoded text counts as not a QR code here.
                    if (TextUtils.isEmpty(QrPreviewView.getQrText(parent.parent.parent.outer))) {
                        DebugLog.errorWithPrefix(QrPreviewView.getTag(), "is not qr code");
                        QrPreviewView.getQrImage(parent.parent.parent.outer).setVisibility(View.INVISIBLE);
                        QrPreviewView.getQrLabel(parent.parent.parent.outer).setVisibility(View.INVISIBLE);
                    }else {
                        DebugLog.errorWithPrefix(QrPreviewView.getTag(), "is qr code");
                        QrPreviewView.getQrImage(parent.parent.parent.outer).setVisibility(View.VISIBLE);
                        QrPreviewView.getQrLabel(parent.parent.parent.outer).setVisibility(View.VISIBLE);
                    }
                    break;
                // Codes 0 and 1 show both without checking the decoded text.
                case 0:
                case 1:
                    QrPreviewView.getQrImage(parent.parent.parent.outer).setVisibility(View.VISIBLE);
                    QrPreviewView.getQrLabel(parent.parent.parent.outer).setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // A mini program shows both without checking the decoded text, as the long press
            // already did.
            if (parent.parent.parent.isMiniProgram) {
                QrPreviewView.getQrImage(parent.parent.parent.outer).setVisibility(View.VISIBLE);
                QrPreviewView.getQrLabel(parent.parent.parent.outer).setVisibility(View.VISIBLE);
            } else {
                // Same check as code 2; for example, an image that decodes to no text hides both
                // views.
                if (TextUtils.isEmpty(QrPreviewView.getQrText(parent.parent.parent.outer))) {
                    DebugLog.errorWithPrefix(QrPreviewView.getTag(), "is not qr code");
                    QrPreviewView.getQrImage(parent.parent.parent.outer).setVisibility(View.INVISIBLE);
                    QrPreviewView.getQrLabel(parent.parent.parent.outer).setVisibility(View.INVISIBLE);
                } else {
                    DebugLog.errorWithPrefix(QrPreviewView.getTag(), "is qr code");
                    QrPreviewView.getQrImage(parent.parent.parent.outer).setVisibility(View.VISIBLE);
                    QrPreviewView.getQrLabel(parent.parent.parent.outer).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public QrVisibilityRunnable(QrDecodeRunnable pp) {
        this.parent = pp;
    }
}
