/*
 * Empty serializable type that ListResult.getHeader declares as its return type.
 */
package model2;

import java.io.Serializable;

public class Header implements Serializable {
}
