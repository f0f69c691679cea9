/*
 * A serializable, selectable item with an id and a file name. equals and hashCode use only id and
 * fileName, so flipping selected changes neither, and an asset stays findable in hash-based
 * collections.
 */
package model2;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.Serializable;
import java.util.Objects;

public class ImageAsset implements Serializable {
    public Integer id;
    public String fileName;
    // 是否为当前选中项
    public boolean selected = false;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageAsset imageAsset = (ImageAsset) o;
        // Each field is compared null-safely, so two null ids, or two null file names, count as
        // equal.
        return (id == null ? imageAsset.id == null : id.equals(imageAsset.id))
                && (fileName == null ? imageAsset.fileName == null : fileName.equals(imageAsset.fileName));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        return Objects.hash(id, fileName);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isSelected() {
        return selected;
    }
}
