/*
 * Splits a slash-separated path into PathComponent objects, in order. Empty pieces are dropped, so
 * "/a//b/" gives a and b, and an empty path gives zero components.
 */
package app.ui.table.tree;

import java.util.ArrayList;
import java.util.List;

/***
 * A path such as "net/http/client", split at each slash; empty components are skipped.
 */
public class NodePath{

    private final List<PathComponent> components = new ArrayList<>();

    public NodePath(String path){
        for(String name : path.split("/")){
            if(!name.isEmpty())
                components.add(new PathComponent(name));
        }
    }

    public int size(){
        return components.size();
    }

    public PathComponent get(int index){
        // Throws IndexOutOfBoundsException outside 0 to size()-1.
        return components.get(index);
    }
}
