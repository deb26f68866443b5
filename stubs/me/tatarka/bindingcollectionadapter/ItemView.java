// Stand-in for BindingCollectionAdapter v1's ItemView (me.tatarka.bindingcollectionadapter 1.2),
// which is not served at any version (only the differently shaped bindingcollectionadapter2 is):
// the item layout of a bound list and the binding variable its item is set under.
package me.tatarka.bindingcollectionadapter;

public final class ItemView {

    private final int bindingVariable;
    private final int layoutRes;

    private ItemView(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
    }

    public static ItemView of(int bindingVariable, int layoutRes) {
        return new ItemView(bindingVariable, layoutRes);
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
