package JalroVik;

import java.util.ArrayList;

/**
 * The nodes of one part of a statement, such as its select list, in order.
 */
public class NodeList<T> extends ArrayList<T>
{
}
