/*
 * BaseRecord subtype that carries a list of integer ids, assigned through setIds.
 */
package model2;

import java.io.Serializable;
import java.util.List;

import base.BaseRecord;

public class IdListHolder extends BaseRecord implements Serializable {
    public List<Integer> ids;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
