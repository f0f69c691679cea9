/*
 * A mutable layer description extending AuthApi. Public fields hold references, names, frame
 * numbers, masks, a matte and a keyed data map, and getters return the fields themselves. The
 * overridden checks decide root status from the parent flag, content from the parent and masks,
 * matte absence from the matte type, and display text from the media path.
 */
package model2;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class LayerModel extends AuthApi {

    public String refId;

    public String parentName;

    public String displayTitle;

    // 路径
    public String pathName;

    // 蒙版名称
    public String matteName;

    /**
     * hasContent looks at these masks only when the layer has no parent.
     */
    public List<mask.AdLogger> masks;

    //图层名称
    public String layerName;

    public List<String> shapeNames;

    public MatteInfo matte;

    public String label;

    /**
     * Frame and numeric values are boxed, so an unset one is null, and unboxing a getter's result
     * would throw NullPointerException.
     */
    public Integer inFrame;
    public Integer startFrame;
    public Integer endFrame;
    public Integer opacity;
    public Integer rotation;
    public Integer blendMode;
    public BigDecimal stretch;
    public Integer timeStretch;
    public String mediaPath;

    /**
     * getDataMap hands out this same map, so changes made through it alter the model.
     */
    public Map<Integer, List<DataPoint>> dataMap;



    public String getParentName() {
        return parentName;
    }

    /**
     * The null check guards the Boolean unboxing. A null flag counts as root, so only an explicit
     * false makes the layer non-root.
     */
    @Override
    public boolean isRootLayer() {
        return (getParentFlag() == null) || getParentFlag();
    }

    public boolean isAvailable() {
        throw null;
    }

    public String getPathName() {
        return pathName;
    }


    @Override
    public String getRefId() {
        return this.refId;
    }

    /**
     * The media path also decides which text resolveText returns.
     */
    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    @Override
    public String getMediaPath() {
        return mediaPath;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public String getShapeNames() {
        return matteName;
    }

    @Override
    public BigDecimal getStretch() {
        return stretch;
    }

    @Override
    public String getDisplayTitle() {
        return displayTitle;
    }

    public Map<Integer, List<DataPoint>> getDataMap() {
        return dataMap;
    }

    public EmptyPayload getPayload() {
        return null;
    }

    public Integer getStartFrame() {
        return startFrame;
    }

    @Override
    public Integer getBlendMode() {
        return blendMode;
    }

    public void setBlendMode(Integer blendMode) {
        this.blendMode = blendMode;
    }

    public String getLayerName() {
        return layerName;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void applyPayload(EmptyPayload payload) {
    }

    @Override
    public MatteInfo getMatte() {
        return matte;
    }

    public Integer getOpacity() {
        return opacity;
    }

    public Integer getRotation() {
        return rotation;
    }

    public Integer getInFrame() {
        return inFrame;
    }

    @Override
    public Integer getEndFrame() {
        return endFrame;
    }

    public void applyFrame(BaseQuestionDialog payload) {

    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStretch(BigDecimal stretch) {
        this.stretch = stretch;
    }

    public void setEndFrame(Integer endFrame) {
        this.endFrame = endFrame;
    }

    public List<String> getShapeNameList() {
        return shapeNames;
    }

    public void applyTextStyle(TextPayload textPayload) {

    }

    public TextPayload getTextPayload() {
        return null;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }


    /**
     * Examples: any parent gives true; no parent with null or empty masks gives false; no parent
     * with one mask gives true.
     */
    @Override
    public boolean hasContent() {
        if (getParent() == null) {
            if (masks == null || masks.size() <= 0) return false;
        }
        return true;
    }

    /**
     * Calling equals on the literals keeps a null media path safe, and in that case the source
     * text is kept.
     */
    @Override
    public String resolveText() {
        String valueText = getSourceText();
        if ("hp".equals(getMediaPath()) || "cpa".equals(getMediaPath())) {
            valueText = getDisplayName();
        }
        return valueText;
    }

    public final String getDisplayName() {
        getPayload();
        throw null;
    }

    /**
     * A null matte and one whose type equals AuthApi.NO_MATTE are treated the same.
     */
    @Override
    public boolean isNoMatte() {
        return matte == null || matte.getType().equals(AuthApi.NO_MATTE);
    }

    public List<mask.AdLogger> getMasks() {
        return masks;
    }

    public void setMasks(List<mask.AdLogger> masks) {
        this.masks = masks;
    }

    public Integer getTimeStretch() {
        return timeStretch;
    }

    public void setMatte(MatteInfo matte) {
        this.matte = matte;
    }
}
