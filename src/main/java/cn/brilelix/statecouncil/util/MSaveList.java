package cn.brilelix.statecouncil.util;

import java.util.ArrayList;

/** The list that the screens keep their items in. */
public class MSaveList<T> extends ArrayList<T> {
}
