/*
 * Holds state for a suspended colorizeDocumentPages call on ColorizerWorker. Its typed slots keep
 * object, int, long and boolean values between calls, and invokeSuspend stores the resumed result
 * before re-entering the method with this object.
 */
package app.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.documentfile.provider.DocumentFile;
import com.eldetia.komxreader.core.ai.ColorizerWorker;
import com.eldetia.komxreader.util.MangaColorizer;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Set;

public final class ColorizerMergeContinuation extends wp.c_2 {
        /**
         * L$ slots hold objects, including a second DocumentFile at L$8 and no archive; I$ holds
         * nine ints, J$ a long and Z$ a boolean.
         */
        public DocumentFile L$0;
        public MangaColorizer L$1;
        public String L$2;
        public long[] L$3;
        public Context L$4;
        public BitmapFactory.Options L$5;
        public Set L$6;
        public Iterator L$7;
        public DocumentFile L$8;
        public String L$9;
        public Closeable L$10;
        public Bitmap L$11;
        public int I$0;
        public int I$1;
        public int I$2;
        public int I$3;
        public int I$4;
        public int I$5;
        public int I$6;
        public int I$7;
        public int I$8;
        public long J$0;
        public boolean Z$0;
        public int label;
        public Object result;
        public final ColorizerWorker this$0;
        public ColorizerMergeContinuation(ColorizerWorker var1, wp.c_2 var2) {
            super(var2);
            this.this$0 = var1;
        }

        @Override
        public final Object invokeSuspend(Object var1) {
            this.result = var1;
            this.label |= Integer.MIN_VALUE;
            // Every argument except this continuation is null, 0 or 0L.
            return this.this$0.colorizeDocumentPages(null, null, null, 0, 0, null, null, 0L, this);
        }
    }
