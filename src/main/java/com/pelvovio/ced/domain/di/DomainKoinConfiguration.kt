package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.home.instagram.GetHomeInstagram
import com.pelvovio.ced.domain.operations.login.login.Login
import com.pelvovio.ced.domain.operations.login.saveToken.SaveToken
import com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken.SaveTwoFactorAuthToken
import com.pelvovio.ced.domain.operations.settings.TestNotifications
import com.pelvovio.ced.domain.operations.student.schoolServices.GetSchoolServicesList
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.GetTextbookToken
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.GetTextBooks
import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodes
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollment
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorship
import com.pelvovio.ced.domain.operations.tutorship.teachers.GetTeachersTutorship
import com.pelvovio.ced.domain.operations.tutorship.times.GetTimesTutorship
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers every domain use case with Koin. The repositories they ask for are not defined here,
 * so a module providing them must be loaded too.
 */
class DomainKoinConfiguration {

    /**
     * The getter builds a new Module on every read, each holding the same definitions.
     */
    val module: Module
        get() = module {
            // Factory scope means each injection gets a fresh use case. `this` is the resolving
            // scope and `it` the caller's parameters.
            factory<SaveToken> { SaveTokenFactory(this, it) }
            factory<Login> { LoginFactory(this, it) }
            factory<SaveTwoFactorAuthToken> { SaveTwoFactorAuthTokenFactory(this, it) }
            factory<TestNotifications> { TestNotificationsFactory(this, it) }
            factory<GetHomeInstagram> { GetHomeInstagramFactory(this, it) }
            factory<GetTextBooks> { GetTextBooksFactory(this, it) }
            factory<GetTextbookToken> { GetTextbookTokenFactory(this, it) }
            factory<SetTextbooksLicenseCodes> { SetTextbooksLicenseCodesFactory(this, it) }
            factory<GetTeachersTutorship> { GetTeachersTutorshipFactory(this, it) }
            factory<GetTimesTutorship> { GetTimesTutorshipFactory(this, it) }
            factory<GetTutorshipFromEnrollment> { GetTutorshipFromEnrollmentFactory(this, it) }
            factory<ManageTutorship> { ManageTutorshipFactory(this, it) }
            factory<GetSchoolServicesList> { GetSchoolServicesListFactory(this, it) }
        }
}
