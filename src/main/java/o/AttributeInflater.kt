/*
 * Creates a view through the request's factory and picks an attribute id set according to the
 * view's type. It then reads the matching resource ids from the inflation's AttributeSet and
 * passes them to AttrApplier. Finally it returns a new Response wrapping the view. If the factory
 * yields no view, the request goes unchanged to the rest of the chain.
 */
package o

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import o.ResourceUtils
import o.createCharArray

/**
 * Interceptor that processes the attributes of inflated views and applies them
 */

class AttributeInflater : Interceptor {
    /**
     * This field is not reset for each call. A view that matches none of the type checks reuses
     * the array chosen for the previous view, or an empty array on first use.
     */
    private var attrs: IntArray = IntArray(0)
    /**
     * The provider is created on first access and then shared by all later calls.
     */
    private val attrSets: AttrSets by lazy {
        AttrSetProvider()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response? = null
        val request = chain.request()
        val view = createView(request)
        if (view == null) {
            return chain.proceed(request)
        } else if (view is TextView) {
            attrs = attrSets.getAttrIdsA()
        } else if (view is Toolbar) {
            attrs = attrSets.getAttrIdsB()
        } else {
            if (view is android.widget.Toolbar) {
                attrs = attrSets.getAttrIdsC()
            }
            // This check runs after the framework Toolbar case. With Material on, a
            // createCharArray view therefore takes set D even if set C was already chosen.
            if (DeviceInfo.useMaterial) {
                if (view is createCharArray) {
                    attrs = attrSets.getAttrIdsD()
                }
            }
        }
        AppLogger.log(LogTag.PRE_INFLATION, "Attrs set is " + attrs.contentToString())
        // getResourceId falls back to -1 for any attribute the layout leaves unset.
        val a: TypedArray = request.context.obtainStyledAttributes(request.attrs, attrs)
        var applied = false
        // index of the attribute applied to the view itself
        var i = 2
        if (DeviceInfo.useMaterial) {
            if (view is createCharArray) {
                applied = true
                // With more than three ids, indices 0 to 2 feed the three apply calls and index 3
                // goes to applyIndex. Otherwise only index 0 is applied here and index 1 goes to
                // applyIndex.
                if (attrs.size > 3) {
                    i = 3
                    AttrApplier.applyFirst(view, request.context.resources, a.getResourceId(0, -1))
                    AttrApplier.applySecond(view, request.context.resources, a.getResourceId(1, -1))
                    AttrApplier.applyThird(view, request.context.resources, a.getResourceId(2, -1))
                } else {
                    i = 1
                    AttrApplier.applyFirst(view, request.context.resources, a.getResourceId(0, -1))
                }
            } else if (view is ResourceUtils) {
                applied = true
                i = 1
                AttrApplier.applyFirst(view, request.context.resources, a.getResourceId(0, -1))
            }
        }
        // In this branch, TextView ends with index 2 for applyIndex and Toolbar ends with index 1.
        // The framework Toolbar applies indices 0 and 1 together and keeps 2.
        if (!applied) {
            if (view is TextView) {
                AttrApplier.applyFirst(view, request.context.resources, a.getResourceId(0, -1))
                AttrApplier.applySecond(view, request.context.resources, a.getResourceId(1, -1))
            } else if (view is Toolbar) {
                AttrApplier.applyFirst(view, request.context.resources, a.getResourceId(0, -1))
                i = 1
            } else if (view is android.widget.Toolbar) {
                AttrApplier.applyFirstAndSecond(view,
                    request.context.resources,
                    a.getResourceId(0, -1),
                    a.getResourceId(1, -1))
            }
        }
        AttrApplier.applyIndex(view, request.context.resources, a.getResourceId(i, -1))
        // The TypedArray is released only after its last read and must not be used afterwards.
        a.recycle()
        // The response records the view's runtime class name rather than the requested tag name.
        response = buildResponse(request.context, view, view.javaClass.name, request.attrs)
        return response
    }

    private fun createView(request: Request): View? {
        return request.factory.createView(request.name, request.prefix, request.context, request.attrs)
    }

    private fun buildResponse(
        context: Context,
        view: View,
        name: String?,
        attrs: AttributeSet?,
    ): Response {
        return Response.builder()
            .context(context)
            .view(view)
            .attrs(attrs)
            .name(name)
            .build()
    }
}
