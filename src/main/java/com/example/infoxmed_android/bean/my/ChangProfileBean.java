/*
 * Empty Serializable type with no fields; it carries no data at all.
 */
package com.example.infoxmed_android.bean.my;

import java.io.Serializable;

public class ChangProfileBean implements Serializable {
}
