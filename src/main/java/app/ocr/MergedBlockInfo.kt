/*
 * Pairs a text string with its Rect bounding box; equals and hashCode are written out by hand and
 * use both fields, with the hash computed as 31 * text hash + box hash.
 */
package app.ocr

import android.graphics.Rect

data class MergedBlockInfo(  
    val text: String,  
    val boundingBox: Rect  
){  
    override fun equals(other: Any?): Boolean {  
        if (this === other) return true  
        if (other !is MergedBlockInfo) return false  
  
        if (text != other.text) return false  
        if (boundingBox != other.boundingBox) return false  
  
        return true  
    }  
  
    override fun hashCode(): Int {  
        var result = text.hashCode()  
        result = 31 * result + boundingBox.hashCode()  
        return result  
    }  
}
