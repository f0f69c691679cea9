/*
 * A serializable group of ImageAsset items with a name and an id. Equality and hashCode use only
 * id and name, so two groups with different items still compare equal.
 */
package model2;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeviceInfo implements Serializable {
    public String name;
    public Integer id;
    public List<ImageAsset> items;

    /**
     * Returns null, not an empty list, when items is null; otherwise it returns the ids in item
     * order, null ids included.
     */
    public List<Integer> getItemIds() {
        List<Integer> ids = null;
        if (items != null) {
            ids = new ArrayList<>(items.size());
            for (ImageAsset bean : items) {
                ids.add(bean.getId());
            }
        }
        return ids;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceInfo uiGroup = (DeviceInfo) o;
        return Objects.equals(id, uiGroup.id) && Objects.equals(name, uiGroup.name);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ImageAsset> getItems() {
        return items;
    }
}
