/*
 * Sends the user from a tapped notification to the screen that matches its type. getInfoEnrollment
 * stores the caller's fragment, notification and pop-back target in fields, then asks
 * GetEnrollments for the session. The callback runs handleSuccess, which looks up the enrollment
 * whose id equals the notification's x_matricula and hands everything to goToScreen. goToScreen
 * builds a bundle, checks an item in the bottom navigation bar and navigates according to
 * tipo_notificacion. The callback reads the stored fields, so if it runs later, a second
 * getInfoEnrollment call made before it lands replaces the values it uses.
 */
package com.pelvovio.ced.newipasen.notifications

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelvovio.ced.commons_android.navigateTo
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.newipasen.BottomNavigationMenuItemsEnum
import com.pelvovio.ced.newipasen.MainActivity
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toPresentation

class NotificationManagerNavigationFragment(
    private val getEnrollments: GetEnrollments,
) {

    /**
     * These three fields carry the latest getInfoEnrollment arguments into the enrollments
     * callback. While fragment is still null, handleSuccess skips navigation.
     */
    private var fragment: Fragment? = null
    private var notificationInfoViewEntity: NotificationInfoViewEntity? = null
    /**
     * Most notification types pass this to navigateTo as the pop-back destination. It stays 0
     * until the first call sets it.
     */
    private var fragmentInclusive: Int = 0

    fun getInfoEnrollment(
        frag: Fragment,
        notificationView: NotificationInfoViewEntity?,
        popBackInclusiveFragment: Int
    ) {
        fragment = frag
        notificationInfoViewEntity = notificationView
        fragmentInclusive = popBackInclusiveFragment


        // handleSuccess gets whatever toRightValueOrNull returns, which can be null. A null
        // session still navigates, just with no matched enrollment and no enrollment list.
        getEnrollments.invoke(Unit) { handleSuccess(it.toRightValueOrNull()) }
    }


    private fun handleSuccess(infoSessioinBusiness: InfoSessionBusiness?) {
        val student = infoSessioinBusiness?.toPresentation()
        // The first enrollment whose idEnrollment equals the notification's x_matricula wins. If
        // there is no session, no match or no notification, enrollment is null and the screen
        // still opens.
        val enrollment = student?.enrollmentList?.firstOrNull {
            it.idEnrollment == notificationInfoViewEntity?.x_matricula
        }

        fragment?.let { goToScreen(it, notificationInfoViewEntity, enrollment, fragmentInclusive,student?.enrollmentList) }

    }

    fun goToScreen(
        fragment: Fragment,
        notificationInfoViewEntity: NotificationInfoViewEntity?,
        enrollmentViewEntity: EnrollmentViewEntity?,
        fragmentInclusive: Int,
        enrollmentList: List<EnrollmentViewEntity>?
    ) {
        // The keys come from string resources, so destination screens must read the same
        // resources. The notification flag is always true here, and a null enrollment list is
        // stored as a null array.
        val dataBundle = Bundle().apply {
            putBoolean(fragment.requireActivity().getString(R.string.notification_fromNotification), true)
            putParcelableArray(fragment.getString(R.string.notification_infoEnrollmentsList), enrollmentList?.toTypedArray())
            putSerializable(fragment.getString(R.string.notification_enrollment), notificationInfoViewEntity?.x_matricula)
            putParcelable(fragment.getString(R.string.notification_infoEnrollment), enrollmentViewEntity)
        }

        // Every branch first checks a bottom navigation item and then navigates. The cast requires
        // the fragment to be attached to a MainActivity. A null notification or an unknown code
        // falls through to else and opens home.
        when (notificationInfoViewEntity?.tipo_notificacion) {
            "OBS" -> {
                (fragment.activity as MainActivity).binding.bottomNavigationView.menu.getItem(
                    BottomNavigationMenuItemsEnum.STUDENTS.position
                ).isChecked = true
                fragment.navigateTo(R.id.observationListFragment, dataBundle, fragmentInclusive, true)
            }
            "FAL" -> {
                (fragment.activity as MainActivity).binding.bottomNavigationView.menu.getItem(
                    BottomNavigationMenuItemsEnum.STUDENTS.position
                ).isChecked = true
                fragment.navigateTo(R.id.absencesFragment, dataBundle, fragmentInclusive, true)
            }
            "AUT" -> {
                // These come from the matched enrollment, so both are null when no enrollment
                // matched x_matricula.
                dataBundle.putString("name", enrollmentViewEntity?.name)
                dataBundle.putString("course", enrollmentViewEntity?.course)
                (fragment.activity as MainActivity).binding.bottomNavigationView.menu.getItem(
                    BottomNavigationMenuItemsEnum.STUDENTS.position
                ).isChecked = true
                fragment.navigateTo(R.id.authListFragment, dataBundle, fragmentInclusive, true)
            }
            "CAL" -> {
                // Inside this branch the notification is known to be non-null, because its type
                // matched a literal. CAL and ACT add the same extras and open the same
                // destination.
                dataBundle.putString("idActNotification", notificationInfoViewEntity.x_acteva)
                dataBundle.putString("idConvo", notificationInfoViewEntity.x_convcentro)
                (fragment.activity as MainActivity).binding.bottomNavigationView.menu.getItem(
                    BottomNavigationMenuItemsEnum.STUDENTS.position
                ).isChecked = true
                fragment.navigateTo(R.id.evaluableActsFragment, dataBundle, fragmentInclusive, true)
            }
            "ACT" -> {
                dataBundle.putString("idActNotification", notificationInfoViewEntity.x_acteva)
                dataBundle.putString("idConvo", notificationInfoViewEntity.x_convcentro)
                (fragment.activity as MainActivity).binding.bottomNavigationView.menu.getItem(
                    BottomNavigationMenuItemsEnum.STUDENTS.position
                ).isChecked = true
                fragment.navigateTo(R.id.evaluableActsFragment, dataBundle, fragmentInclusive, true)
            }
            "TAB" -> {
                // The center code comes from the matched enrollment, not from the notification, so
                // it is null when nothing matched.
                dataBundle.putSerializable("codeCenterFromNotification", enrollmentViewEntity?.idCenter)
                (fragment.activity as MainActivity).binding.bottomNavigationView.menu.getItem(
                    BottomNavigationMenuItemsEnum.STUDENTS.position
                ).isChecked = true
                fragment.navigateTo(R.id.centerFragment, dataBundle, fragmentInclusive, true)
            }
            "COM" -> {
                (fragment.activity as MainActivity).binding.bottomNavigationView.menu.getItem(
                    BottomNavigationMenuItemsEnum.MESSAGING.position
                ).isChecked = true
                // COM and SMS both pop back to homeFragment instead of using fragmentInclusive.
                // COM checks the messaging item, while SMS checks home.
                fragment.navigateTo(R.id.messageFargment, dataBundle, R.id.homeFragment, true)
            }
            "SMS" -> {
                (fragment.activity as MainActivity).binding.bottomNavigationView.menu.getItem(
                    BottomNavigationMenuItemsEnum.HOME.position
                ).isChecked = true
                fragment.navigateTo(R.id.messageFargment, dataBundle, R.id.homeFragment, true)
            }
            "AGE" -> {
                (fragment.activity as MainActivity).binding.bottomNavigationView.menu.getItem(
                    BottomNavigationMenuItemsEnum.HOME.position
                ).isChecked = true
                fragment.navigateTo(R.id.eventListFragment, dataBundle, fragmentInclusive, true)
            }
            "LIB" -> {
                // LIB passes the notification's url and stays on homeFragment, popping back to it.
                dataBundle.putString("url", notificationInfoViewEntity.url)
                (fragment.activity as MainActivity).binding.bottomNavigationView.menu.getItem(
                    BottomNavigationMenuItemsEnum.HOME.position
                ).isChecked = true
                fragment.navigateTo(R.id.homeFragment, dataBundle, R.id.homeFragment, true)
            }
            else -> {
                (fragment.activity as MainActivity).binding.bottomNavigationView.menu.getItem(
                    BottomNavigationMenuItemsEnum.HOME.position
                ).isChecked = true
                // This fallback uses the caller's pop-back target, with the bundle built above and
                // no extra fields.
                fragment.navigateTo(R.id.homeFragment, dataBundle, fragmentInclusive, true)
            }
        }
    }
}
