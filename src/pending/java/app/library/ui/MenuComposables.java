/*
 * Static table of f1.d_2 values, each built from an integer key, a content lambda picked by
 * variant number from one of four lambda classes, and false. Field names do not always match what
 * the lambda draws. For the MenuContentLambda entries, the content is whatever that class's case
 * for the given variant passes.
 */
package app.library.ui;

import app.nav.ComposeSwitchLambda;

import app.reader.ui.ScreenContentLambda;

// Composable lambda singletons, created once at class initialization and reused.
public abstract class MenuComposables {

    /**
     * No two fields in this class share the same integer key.
     */
    public static final f1.d_2 clearSearchIcon = new f1.d_2(-1152187306, new ScreenContentLambda(15), false);

    public static final f1.d_2 sortIcon = new f1.d_2(459028621, new ScreenContentLambda(17), false);

    public static final f1.d_2 searchIcon = new f1.d_2(1922666638, new ScreenContentLambda(24), false);

    public static final f1.d_2 manageSourcesIcon = new f1.d_2(1220819199, new ScreenContentLambda(28), false);

    public static final f1.d_2 newCategoryDialog = new f1.d_2(-627314019, new ScreenContentLambda(29), false);

    /**
     * MenuContentLambda variant 1 passes the j.a_2.l0() value with the action_clear_search text,
     * not a rating title.
     */
    public static final f1.d_2 rateDialog = new f1.d_2(767037594, new MenuContentLambda(1), false);

    /**
     * Variant 2 passes the a2.d_2.q() value with the action_sort text.
     */
    public static final f1.d_2 renameDialog = new f1.d_2(1358761285, new MenuContentLambda(2), false);

    /**
     * Variant 3 passes the j.a_2.o0() value with the action_search text.
     */
    public static final f1.d_2 mangaTitleLabel = new f1.d_2(1914680479, new MenuContentLambda(3), false);

    /**
     * Variant 4 draws the same arguments as variant 2, used by renameDialog.
     */
    public static final f1.d_2 deleteChaptersDialog = new f1.d_2(-1144415259, new MenuContentLambda(4), false);

    /**
     * Variant 5 passes the nk.b_2.B() value with the action_manage_sources text.
     */
    public static final f1.d_2 stopColorizeDialog = new f1.d_2(-796489066, new MenuContentLambda(5), false);

    public static final f1.d_2 stopColorizeMessage = new f1.d_2(-1705769603, new ScreenContentLambda(21), false);

    /**
     * Variant 0 passes the j.a_2.k0() value with the 18 argument and no text.
     */
    public static final f1.d_2 smartStitchDialog = new f1.d_2(693550726, new MenuContentLambda(0), false);

    public static final f1.d_2 renameChapterDialog = new f1.d_2(-74490941, new ComposeSwitchLambda(27), false);

    public static final f1.d_2 chapterTitleLabel = new f1.d_2(-1439777147, new ComposeSwitchLambda(28), false);

    public static final f1.d_2 inpaintSetupDialog = new f1.d_2(1127529825, new ComposeSwitchLambda(29), false);

    public static final f1.d_2 inpaintAppBar = new f1.d_2(-1367488035, new ButtonContent(0), false);

    public static final f1.d_2 smartStitchHeightLabel = new f1.d_2(-1774597806, new ButtonContent(1), false);

    public static final f1.d_2 tagsEditDialog = new f1.d_2(231916193, new ButtonContent(2), false);

    /**
     * Variant 6 draws only the library_new_category_title text through z7_2.b.
     */
    public static final f1.d_2 tagsSearchBar = new f1.d_2(-501650842, new MenuContentLambda(6), false);

    public static final f1.d_2 tagSearchPlaceholder = new f1.d_2(-1699061055, new ScreenContentLambda(16), false);

    public static final f1.d_2 tagAddNewDialog = new f1.d_2(1537376113, new ComposeSwitchLambda(20), false);

    public static final f1.d_2 tagNewPlaceholder = new f1.d_2(-751077184, new ComposeSwitchLambda(21), false);

    public static final f1.d_2 tagDeleteDialog = new f1.d_2(-1484644219, new ScreenContentLambda(18), false);

    public static final f1.d_2 helpDialog = new f1.d_2(-878453597, new ComposeSwitchLambda(22), false);

    public static final f1.d_2 ocrSetupDialog = new f1.d_2(-30124785, new ScreenContentLambda(19), false);

    public static final f1.d_2 tagRemoveDialog = new f1.d_2(2066679722, new ScreenContentLambda(20), false);

    public static final f1.d_2 sortMenuItem = new f1.d_2(1994947799, new ComposeSwitchLambda(23), false);

    public static final f1.d_2 searchMenuItem = new f1.d_2(1753519912, new ComposeSwitchLambda(24), false);

    public static final f1.d_2 tagManageBar = new f1.d_2(1356790564, new ScreenContentLambda(22), false);

    public static final f1.d_2 tagFilterBar = new f1.d_2(-453113021, new ScreenContentLambda(23), false);

    public static final f1.d_2 categoryBar = new f1.d_2(2031950690, new ScreenContentLambda(25), false);

    public static final f1.d_2 libraryBar = new f1.d_2(-74364502, new ComposeSwitchLambda(25), false);

    public static final f1.d_2 favoritesBar = new f1.d_2(-1435090247, new ComposeSwitchLambda(26), false);

    public static final f1.d_2 downloadsBar = new f1.d_2(654884798, new ScreenContentLambda(26), false);

    public static final f1.d_2 settingsBar = new f1.d_2(321414188, new ScreenContentLambda(27), false);
}
