/*
 * Holds one name from a NodePath. When NodePath builds it, the name is never empty.
 */
package app.ui.table.tree;

/***
 * One component of a NodePath.
 */
public class PathComponent{

    private final String name;

    public PathComponent(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }
}
