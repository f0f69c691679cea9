/*
 * Empty serializable type that ItemStatus.getBadge declares as its return type.
 */
package model2;

import java.io.Serializable;

public class Notice implements Serializable {
}
