/*
 * Displays a RecyclerView of enrolled students as cards, each with a tinted background, a name
 * reordered from "surnames, given name" form, a photo fetched with a bearer token, and two tinted
 * action icons. The adapter passes the token and both click callbacks to every view holder it
 * creates. bind then fills all of a row's views from one EnrollmentViewEntity and points both
 * buttons at that entity. getItemCount and onBindViewHolder both read the public list, so a row's
 * position is its index in that list.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.adapter

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.pelvovio.ced.commons_android.getNightColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.setDpRoundedColorBackground
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemPasenLiteStudentBinding
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.utils.FunctionUtils
import com.pelvovio.ced.newipasen.utils.setColor

class PasenLiteStudentListAdapter(
    private val token: String,
    private val onClickMarks: (EnrollmentViewEntity) -> Unit,
    private val onClickPickPoint: (EnrollmentViewEntity) -> Unit,
) : RecyclerView.Adapter<PasenLiteStudentListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Row data; position N in the RecyclerView is entry N here.
     */
    var list = listOf<EnrollmentViewEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = ItemPasenLiteStudentBinding
            .inflate(parent.buildInflater(), parent, false)
        return ViewHolder(token, binder, onClickMarks, onClickPickPoint)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Every row uses the same layout, so a single constant view type is enough.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    class ViewHolder(
        private val token: String,
        private val binding: ItemPasenLiteStudentBinding,
        private val onClickMarks: (EnrollmentViewEntity) -> Unit,
        private val onClickPickPoint: (EnrollmentViewEntity) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs again whenever a holder is recycled. Both listeners are reassigned here so that
         * clicks report the student now bound, not one from an earlier bind.
         */
        fun bind(student: EnrollmentViewEntity) = binding.apply {
            setCardBackgroundColor(student.color)
            tvStudentName.text = displayFullNameOrdered(student.name)
            setImageForStudent(token, student)
            setIconMarks(student.color)
            setIconPickPoint(student.color)

            btnMarks.setOnClickListener {
                onClickMarks.invoke(student)
            }
            btnPickPoint.setOnClickListener {
                onClickPickPoint.invoke(student)
            }
        }

        private fun ItemPasenLiteStudentBinding.setCardBackgroundColor(color: Int) =
            apply {
                // student.color is a color resource id, resolved later through
                // ContextCompat.getColor. In dark mode it is swapped for the fixed
                // LiteCardBackgroundColor resource. Either way, the result is drawn with
                // BACKGROUND_CONTAINER_RADIUS rounded corners.
                val backgroundContainer = if (FunctionUtils.isDarkModeEnabled()) {
                    R.color.LiteCardBackgroundColor
                } else {
                    color
                }
                clStudentContainer.setDpRoundedColorBackground(
                    ContextCompat.getColor(root.context, backgroundContainer),
                    BACKGROUND_CONTAINER_RADIUS
                )
            }

        private fun ItemPasenLiteStudentBinding.setIconMarks(color: Int) = apply {
            val drawableMarks = AppCompatResources.getDrawable(root.context, R.drawable.ic_marks)
            iconMarks.setImage(drawableMarks)
            // The icon is first tinted with the resolved student color. In light mode, a second
            // setColor call replaces that tint with the value getNightColor returns for the same
            // resource.
            iconMarks.setColor(
                color = ContextCompat.getColor(root.context, color),
                drawable = drawableMarks,
                alpha = false
            )
            if (!FunctionUtils.isDarkModeEnabled()) {
                val nightColor = color.getNightColor(root.context)
                iconMarks.setColor(
                    color = nightColor
                )
            }
        }

        private fun ItemPasenLiteStudentBinding.setIconPickPoint(color: Int) = apply {
            val drawable = AppCompatResources.getDrawable(root.context, R.drawable.ic_pick_point)
            iconPickPoint.setImage(drawable)
            iconPickPoint.setColor(
                color = ContextCompat.getColor(root.context, color),
                drawable = drawable,
                alpha = false
            )

            // Dark mode also tints the external-navigation icon with the student color and keeps
            // the first pick-point tint. Light mode leaves that icon as it is and retints the
            // pick-point icon.
            if (FunctionUtils.isDarkModeEnabled()) {
                icExternalNavigation.setColor(color = ContextCompat.getColor(root.context, color))
            } else {
                val nightColor = color.getNightColor(root.context)
                iconPickPoint.setColor(
                    color = nightColor
                )
            }
        }

                private fun ItemPasenLiteStudentBinding.setImageForStudent(
            token: String,
            student: EnrollmentViewEntity,
        ) = apply {
            val imageView = studentIcon
            // The url is force-unwrapped, so a null url throws during bind. The request carries
            // the token as a Bearer Authorization header, shows ic_student_preview if loading
            // fails, and crops the image to a circle.
            imageView.load(student.url!!) {
                addHeader("Authorization", "Bearer $token")
                error(R.drawable.ic_student_preview)
                transformations(CircleCropTransformation())
            }
        }

        /**
         * Display name ordered in format to human format
         */
        private fun displayFullNameOrdered(fullName: String?): String {
            // Blank names and names without a comma are returned unchanged.
            fullName?.let {
                if (it.isNullOrBlank() || !it.contains(FULL_USERNAME_COMMA_SEPARATOR))
                    return it

                val nameParts = it.split(FULL_USERNAME_COMMA_SEPARATOR)
                // With two or more commas the split gives more than two parts, so the original
                // string is returned.
                if (nameParts.size != FULL_NAME_SURNAME_SPLIT_CHECK)
                    return it

                // Example: "Roe Doe, Ann" splits into "Roe Doe" and " Ann", giving " Ann Roe Doe".
                // The given name keeps its leading space because nothing is trimmed.
                val (surnames, givenName) = nameParts[0].split(FULL_USERNAME_WHITESPACE_SEPARATOR) to nameParts[1]
                return "$givenName ${surnames.joinToString(FULL_USERNAME_WHITESPACE_SEPARATOR)}"
            }

            // Reached only when fullName is null, which yields an empty string.
            return fullName.orEmpty()
        }
    }

    companion object {
        /**
         * The comma, space and split-count constants are used by displayFullNameOrdered; the
         * radius is used by setCardBackgroundColor.
         */
        private const val FULL_USERNAME_COMMA_SEPARATOR = ","
        private const val FULL_USERNAME_WHITESPACE_SEPARATOR = " "
        private const val FULL_NAME_SURNAME_SPLIT_CHECK = 2
        private const val BACKGROUND_CONTAINER_RADIUS = 12f
        private const val BACKGROUND_CONTAINER_ALPHA_COLOR_PERCENTAGE = 30
        private const val BACKGROUND_CONTAINER_ALPHA_COLOR = 1.0f
    }
}
