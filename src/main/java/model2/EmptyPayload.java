/*
 * A serializable type with no state; LayerModel.applyPayload accepts one and ignores it.
 */
package model2;

import java.io.Serializable;

public class EmptyPayload implements Serializable {
}
