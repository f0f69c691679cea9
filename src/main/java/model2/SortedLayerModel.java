/*
 * A LayerModel with a boxed sortOrder that stays null until assigned.
 */
package model2;

public class SortedLayerModel extends LayerModel {
    public Integer sortOrder;

    public Integer getSortOrder() {
        return sortOrder;
    }
}
