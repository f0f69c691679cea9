/*
 * Empty serializable type that ListResult.getBadge declares as its return type.
 */
package model2;

import java.io.Serializable;

public class Badge implements Serializable {
}
