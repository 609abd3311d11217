package app.ui.table.tree;

/***
 * One component of a NodePath.
 */
public class MineRepository{

    private final String name;

    public MineRepository(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }
}
