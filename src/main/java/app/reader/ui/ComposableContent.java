/*
 * Renders one of two pieces of composable content, chosen by variant: variant 0 loads the model,
 * cast to a String, as an image filling all available space, and any other variant shows the
 * model's display name, cast to a LibraryRootEntity, as small text. Each branch draws only when
 * the composer cannot skip, otherwise it skips its group.
 */
package app.reader.ui;

import androidx.compose.foundation.layout.SizeKt;

import jvmnames.SingletonAsyncImageKt;

import com.eldetia.komxreader.data.library.entity.LibraryRootEntity;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import layout.ImageScaling;
import material.TextComponent;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import util.ListFactory;

public final class ComposableContent implements Function2 {
    public final int variant;
    /**
     * Held untyped because its real type depends on variant, so a mismatched pair fails with
     * ClassCastException only when invoke runs.
     */
    public final Object model;

    public ComposableContent(Object model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) flagsObject).intValue();
                // Drawing happens unless the low two bits of the flags equal 2 and the composer
                // reports it may skip; in that case skipToGroupEnd moves past this group without
                // drawing anything.
                if ((changedFlags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8((String) this.model, null, SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, null, null, ImageScaling.mode, 0.0f, null, 0, false, null, composer, 1573296, 0, 4024);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) flagsObject).intValue();
                if ((changedFlags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    TextComponent.render(((LibraryRootEntity) this.model).getDisplayName(), null, 0L, ListFactory.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
