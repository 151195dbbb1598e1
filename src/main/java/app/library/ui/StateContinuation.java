package app.library.ui;

import com.eldetia.komxreader.data.library.entity.CategoryEntity;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Continuation of LibraryViewModel.syncCategories; the fields keep its locals across suspension points.
public final class StateContinuation extends wp.c_2 {
    public Set set;
    public Map map;
    public Iterator iterator;
    public CategoryEntity category;
    public Iterator innerIterator;
    public int index;
    public Object result;
    public int label;
    public final LibraryViewModel owner;

    public StateContinuation(LibraryViewModel owner, wp.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // OR-ing the sign bit keeps the low bits of label intact, and those bits hold the resume
        // point.
        this.result = result;
        // The sign bit marks a resumed call for the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets syncCategories read label and the saved fields to continue
        // where it suspended.
        return owner.syncCategories(this);
    }
}
