/*
 * Hides leading non-space characters of displayed text while the stored text stays unchanged.
 * MaskTransformation wraps the source in a CharSequence view that computes each character when it
 * is read. Every character read and every getChars copy recounts the spaces across the whole
 * source, so the mask follows edits without any cached state. Spaces are never masked. If the text
 * has fewer than `visible` non-space characters, nothing is masked; otherwise the first `unmasked`
 * non-space characters show as bullets.
 */
package o

import android.graphics.Rect
import android.text.GetChars
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.view.View

/**
 * Here unmasked is how many non-space characters are replaced from the start, and visible is the
 * smallest non-space count at which masking applies.
 */
class MaskTransformation(private val unmasked: Int, private val visible: Int) : TransformationMethod {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {

        // Each call returns a new wrapper that holds a reference to source, so later reads reflect
        // changes to that sequence.
        return MaskTransformation.source(source, unmasked, visible);
    }

    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
    }

    private class source(
        private val context: CharSequence,
        private val unmasked: Int,
        private val visible: Int

    ): CharSequence, GetChars {

        override fun get(index: Int): Char {
            return maskedCharAt(index)
        }

        override val length: Int
            get() {
                return sourceLength()
            }

        fun sourceLength():Int{
            return context.length
        }

        // Spaces are kept; the first `unmasked` non-space characters are replaced by a bullet,
        // unless the text has fewer than `visible` non-space characters.
        fun maskedCharAt(i: Int):Char{
             val  insertChar = '\u2022'
            if (!isNonSpace(this.context[i]))
            {
                return  this.context[i]
            }
            var j = this.context.length
            var spaceCount = 0
            var spaceCountBefore = 0
            for(x in 0 until  j ){
                if(!isNonSpace(this.context[x])){
                    if(x < i ){
                        spaceCountBefore++
                    }
                    spaceCount++
                }
            }
            // For example, "12 34" with unmasked 2 and visible 3 has 4 non-space characters, so
            // masking applies. Index 3 ('3') has one space before it, which gives position 2, and
            // 2 is not below 2, so it stays visible; '1' and '2' become bullets.
            if(j - spaceCount < visible){
                return context[i]
            }
            return if(i - spaceCountBefore >= unmasked) context[i] else insertChar

        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {

            // Copying through getChars makes the substring carry the same bullets that
            // character-by-character reads return.
            val localObject = CharArray(endIndex - startIndex)
            getChars(startIndex, endIndex, localObject, 0)
            var string  = String(localObject)
            return  string;
        }   

        override fun toString(): String {
            return subSequence(0,length).toString()
        }

        override fun getChars(start: Int, end: Int, dest: CharArray, destOffset: Int) {

            // The raw characters are copied first, and the loop below then overwrites the masked
            // slots in dest.
            TextUtils.getChars(context,start,end,dest,destOffset)
            var j: Int = context.length
            var spaceCount = 0
            var spaceCountBefore = 0
            for(i in 0 until  j ){
                if(!isNonSpace(this.context[i])){
                    // Spaces before start are counted here so that positions inside the range are
                    // measured from the start of the whole text.
                    if(i < start){
                        spaceCountBefore++
                    }
                    spaceCount++

                }
            }
            // When there are too few non-space characters, the raw copy stays as it is, which
            // matches maskedCharAt.
            if(j - spaceCount < visible){
                return
            }
            for (x in start until end){
                if(!isNonSpace(this.context[x]))
                {
                    spaceCountBefore++
                }
                else if(x - spaceCountBefore < unmasked)
                {
                    // The expression x - start + destOffset maps a source index to its slot in
                    // dest.
                    dest[x - start + destOffset] = '\u2022'
                }

            }

        }

        private fun isNonSpace(c: Char): Boolean {
            // Only the ASCII space counts as a separator, so tabs and other whitespace are masked
            // like any other character.
            return c != ' '
        }


    }

}
