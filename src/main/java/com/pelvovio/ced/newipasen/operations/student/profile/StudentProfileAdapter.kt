/*
 * Shows a student profile as a RecyclerView list that mixes three row layouts: a personal header,
 * a title and legal tutor contact data. getItemViewType reads each entity's viewType, and
 * onCreateViewHolder inflates the matching binding. ViewHolder.bind then chooses what to fill by
 * checking which binding class it holds. The list field is the only shared state, and every
 * callback indexes into it by adapter position, so it must not change without the adapter being
 * told.
 */
package com.pelvovio.ced.newipasen.operations.student.profile

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.pelvovio.ced.commons.text.parsePersonName
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemStudentProfileHeaderBinding
import com.pelvovio.ced.newipasen.databinding.ItemStudentProfileTitleBinding
import com.pelvovio.ced.newipasen.databinding.LegalTutorDataBinding

class StudentProfileAdapter() :
    RecyclerView.Adapter<StudentProfileAdapter.ViewHolder>() {

    /**
     * Starts empty, so the adapter reports zero items until a list is assigned.
     */
    var list: List<StudentProfileViewEntity> = emptyList()

    /**
     * An entity whose viewType is null falls back to ROW, so every position yields a non-null
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].viewType ?: StudentProfileViewEntity.ROW
    }

    // 0: title, 2: student header, anything else: legal tutor data
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // bind later checks the binding class chosen here, so a new view type needs both a branch
        // here and a matching branch in bind.
        return when (viewType) {
            StudentProfileViewEntity.PERSONAL -> {
                ViewHolder(
                    ItemStudentProfileHeaderBinding.inflate(
                        parent.buildInflater(), parent, false
                    )
                )
            }
            StudentProfileViewEntity.TITLE -> {
                ViewHolder(
                    ItemStudentProfileTitleBinding.inflate(
                        parent.buildInflater(), parent, false
                    )
                )
            }
            else -> {
                ViewHolder(
                    LegalTutorDataBinding.inflate(
                        parent.buildInflater(), parent, false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val studentProfileViewEntity = list[position]

        holder.bind(studentProfileViewEntity)
    }

    class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(studentProfileViewEntity: StudentProfileViewEntity) {
            // The title row ignores the entity and always shows the fixed title string, while the
            // header row passes the entity's student to the header view.
            when (binding) {
                is ItemStudentProfileHeaderBinding -> binding.studentProfileHeader.setProfileData(
                    studentProfileViewEntity.student
                )
                is ItemStudentProfileTitleBinding -> binding.tVLabel.text =
                    binding.root.context.getText(R.string.student_profile_title)
                is LegalTutorDataBinding -> {

                    // For each contact field, both branches set the visibility of the label and
                    // the value, because a recycled holder keeps whatever state the previous row
                    // left. GONE also removes the hidden pair from the layout, so it takes no
                    // space.
                    if (studentProfileViewEntity.email != "") {
                        binding.tVLabelEmail.visibility = View.VISIBLE
                        binding.tVEmail.visibility = View.VISIBLE
                        binding.tVLabelEmail.text =
                            binding.root.context.getText(R.string.student_profile_email)
                        binding.tVEmail.text = studentProfileViewEntity.email
                    } else {
                        binding.tVLabelEmail.visibility = View.GONE
                        binding.tVEmail.visibility = View.GONE
                    }
                    // isNullOrEmpty hides the row for both null and empty numbers. For example, an
                    // empty emergencyTelephone hides its pair while a non-empty telephone still
                    // shows its own.
                    if (!studentProfileViewEntity.emergencyTelephone.isNullOrEmpty()) {
                        binding.tVLabelEmergencyTelephone.visibility = View.VISIBLE
                        binding.tVEmergencyTelephone.visibility = View.VISIBLE
                        binding.tVLabelEmergencyTelephone.text =
                            binding.root.context.getText(R.string.student_profile_emergency_telephone)
                        binding.tVEmergencyTelephone.text =
                            studentProfileViewEntity.emergencyTelephone
                    } else {
                        binding.tVLabelEmergencyTelephone.visibility = View.GONE
                        binding.tVEmergencyTelephone.visibility = View.GONE
                    }

                    if (!studentProfileViewEntity.telephone.isNullOrEmpty()) {
                        binding.tVLabelTelephone.visibility = View.VISIBLE
                        binding.tVTelephone.visibility = View.VISIBLE
                        binding.tVLabelTelephone.text =
                            binding.root.context.getText(R.string.student_profile_telephone)
                        binding.tVTelephone.text =
                            studentProfileViewEntity.telephone
                    } else {
                        binding.tVLabelTelephone.visibility = View.GONE
                        binding.tVTelephone.visibility = View.GONE
                    }

                    // A TextView scrolls marquee-ellipsized text only while it is selected, so the
                    // flag is set on every bind.
                    binding.tVName.isSelected = true
                    // A null legalTutorName sets the text to null, which leaves the name view
                    // empty.
                    binding.tVName.text = studentProfileViewEntity.legalTutorName?.parsePersonName()
                }
            }
        }
    }
}
