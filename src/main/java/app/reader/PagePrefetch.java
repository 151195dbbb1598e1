/*
 * Reacts to the pager's current page. When the page is past the last one, it marks the chapter
 * read and starts a load. Otherwise it hands the index to ReaderTransitionKt.preloadPages, records
 * it in the view model, and asks for more pages when the index is near the end of the list. create
 * copies every captured value into a fresh instance bound to the new completion, and invoke runs
 * that instance's invokeSuspend once with Unit.
 */
package app.reader;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import x0.d2_2;

public final class PagePrefetch extends wp.i_2 implements Function2 {
   public final h0.e_2 $pagerState;
   public final int $pageCount;
   public final ReaderViewModel $viewModel;
   public final boolean $isReverseLayout;
   public final d2_2 $isBusy$delegate;
   public final d2_2 $pages$delegate;
   public final Context $context;
   public final d2_2 $pageCache$delegate;

   public PagePrefetch(h0.e_2 pagerState, int pageCount, ReaderViewModel viewModel, boolean isReverseLayout,
                       d2_2 isBusy, d2_2 pages, Context context, d2_2 pageCache, up.d_2 completion) {
      super(2, completion);
      this.$pagerState = pagerState;
      this.$pageCount = pageCount;
      this.$viewModel = viewModel;
      this.$isReverseLayout = isReverseLayout;
      this.$isBusy$delegate = isBusy;
      this.$pages$delegate = pages;
      this.$context = context;
      this.$pageCache$delegate = pageCache;
   }

   @Override
   public final up.d_2 create(Object obj, up.d_2 completion) {
      Context context = this.$context;
      return new PagePrefetch(this.$pagerState, this.$pageCount, this.$viewModel, this.$isReverseLayout, this.$isBusy$delegate, this.$pages$delegate, context, this.$pageCache$delegate, completion);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      PagePrefetch task = (PagePrefetch) this.create((CoroutineScope) obj, (up.d_2) obj2);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      a2.d_2.L(obj);
      h0.c0_2 pagerState = this.$pagerState;
      int currentPage = pagerState.j();
      ReaderViewModel viewModel = this.$viewModel;
      // Valid pages run from 0 to $pageCount - 1, so an index equal to $pageCount also counts as
      // past the end.
      if (currentPage >= this.$pageCount) {
         // Past the last page: finish the chapter unless a load is already running
         if (!(Boolean) this.$isBusy$delegate.getValue()) {
            viewModel.markChapterRead();
            viewModel.launchLoad();
         }
      } else {
         int pageIndex = pagerState.j();
         if (this.$isReverseLayout) {
            // In reverse layout the pager index is doubled before use, so pager page 3 maps to
            // list index 6.
            pageIndex *= 2;
         }

         // An index beyond the loaded list skips preloading, the page update and the load check.
         if (pageIndex < ((List) this.$pages$delegate.getValue()).size()) {
            ReaderTransitionKt.preloadPages(
                    this.$context, (androidx.compose.runtime.State) this.$pages$delegate, (androidx.compose.runtime.State) this.$pageCache$delegate, pageIndex, false
            );
            viewModel.updateCurrentPage(pageIndex);
            // Start loading more when close to the end of the list
            if (pageIndex >= ((List) this.$pages$delegate.getValue()).size() - 2) {
               viewModel.launchLoad();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
