/*
 * Registers every domain use case with Koin as a factory definition, so each injection builds a
 * new use case object around the repository that the requesting scope resolves. Two styles feed
 * the same module. In the first group, the definition lambda's Scope receiver and
 * DefinitionParameters go to a stateless object in this package, which resolves the repository by
 * an explicit type. In the second group, the use case constructor is called directly with an
 * inferred get(). No repositories are defined in this module, so another loaded module must bind
 * them; a missing binding shows up as a Koin exception when that use case is first injected, not
 * when the module loads.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.center.data.GetCenterData
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.GetSchoolCalendar
import com.pelvovio.ced.domain.operations.center.wall.GetWall
import com.pelvovio.ced.domain.operations.comunications.colorTag.GetTagColours
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessage
import com.pelvovio.ced.domain.operations.comunications.deleteTag.DeleteTag
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipients
import com.pelvovio.ced.domain.operations.comunications.getRed.GetRed
import com.pelvovio.ced.domain.operations.comunications.getTags.GetTags
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavorite
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsRead
import com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessage
import com.pelvovio.ced.domain.operations.comunications.sendMessage.SendMessage
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTag
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessage
import com.pelvovio.ced.domain.operations.documents.getDocuments.GetDocuments
import com.pelvovio.ced.domain.operations.home.GetHome
import com.pelvovio.ced.domain.operations.home.instagram.GetHomeInstagram
import com.pelvovio.ced.domain.operations.home.messages.GetHomeMessages
import com.pelvovio.ced.domain.operations.home.news.GetHomeNews
import com.pelvovio.ced.domain.operations.home.personalization.GetHomePersonalization
import com.pelvovio.ced.domain.operations.home.personalization.SetHomePersonalization
import com.pelvovio.ced.domain.operations.home.wall.GetHomeWall
import com.pelvovio.ced.domain.operations.infoSession.analyticsInfo.GetInfoAnalytics
import com.pelvovio.ced.domain.operations.infoSession.clearInfoSession.ClearInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetCenterDataInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.loader.GetLoaderProgress
import com.pelvovio.ced.domain.operations.loader.UpdateLoaderProgress
import com.pelvovio.ced.domain.operations.login.clearPassword.ClearPassword
import com.pelvovio.ced.domain.operations.login.clearToken.ClearToken
import com.pelvovio.ced.domain.operations.login.clearUserName.ClearUserName
import com.pelvovio.ced.domain.operations.login.loadPassword.LoadPassword
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.login.loadTwoFactorAuthToken.LoadTwoFactorAuthToken
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserName
import com.pelvovio.ced.domain.operations.login.login.Login
import com.pelvovio.ced.domain.operations.login.oldCredential.SaveOldCredentials
import com.pelvovio.ced.domain.operations.login.savePassword.SavePassword
import com.pelvovio.ced.domain.operations.login.saveToken.SaveToken
import com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken.SaveTwoFactorAuthToken
import com.pelvovio.ced.domain.operations.login.saveUserName.SaveUserName
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControl
import com.pelvovio.ced.domain.operations.loginQR.LoginQR
import com.pelvovio.ced.domain.operations.myData.getdata.GetMyData
import com.pelvovio.ced.domain.operations.myData.setdata.SetMyData
import com.pelvovio.ced.domain.operations.news.ClearNewsViewed
import com.pelvovio.ced.domain.operations.news.GetNews
import com.pelvovio.ced.domain.operations.news.GetNewsViewed
import com.pelvovio.ced.domain.operations.news.SetNewsViewed
import com.pelvovio.ced.domain.operations.notifications.CheckRegisterNotification
import com.pelvovio.ced.domain.operations.notifications.DeleteTokeNotification
import com.pelvovio.ced.domain.operations.notifications.NotificationDeviceRegister
import com.pelvovio.ced.domain.operations.notifications.SaveTokenFirebaseNotification
import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPassword
import com.pelvovio.ced.domain.operations.password.modifyPassword.ModifyMyPassword
import com.pelvovio.ced.domain.operations.pin.checkPin.CheckPin
import com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault.ClearFingerprintByDefault
import com.pelvovio.ced.domain.operations.pin.clearPin.ClearPin
import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTime
import com.pelvovio.ced.domain.operations.pin.createPin.CreatePin
import com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault.LoadFingerprintByDefault
import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTime
import com.pelvovio.ced.domain.operations.pin.loadUserFullName.LoadUserFullName
import com.pelvovio.ced.domain.operations.pin.saveFingerprintByDefault.SaveFingerprintByDefault
import com.pelvovio.ced.domain.operations.pin.savePinTime.SavePinTime
import com.pelvovio.ced.domain.operations.register.RegisterUser
import com.pelvovio.ced.domain.operations.settings.TestNotifications
import com.pelvovio.ced.domain.operations.student.absences.comunicateabsence.ComunicateAbsence
import com.pelvovio.ced.domain.operations.student.absences.deleteSentJustification.DeleteSentAbsence
import com.pelvovio.ced.domain.operations.student.absences.deletejustification.DeleteJustificationAbsence
import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.GetSentAbsences
import com.pelvovio.ced.domain.operations.student.absences.getabsences.GetMyAbsences
import com.pelvovio.ced.domain.operations.student.absences.justificationreasons.GetJustificationReasons
import com.pelvovio.ced.domain.operations.student.absences.justify.JustifyAbsence
import com.pelvovio.ced.domain.operations.student.absences.rangetime.GetAbsenceRangeTime
import com.pelvovio.ced.domain.operations.student.authPerson.GetAuthPersonList
import com.pelvovio.ced.domain.operations.student.authPerson.SetAuthPersonEdit
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetail
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.GetAuthList
import com.pelvovio.ced.domain.operations.student.authorizations.signAuth.SignAuth
import com.pelvovio.ced.domain.operations.student.contrary.GetContrary
import com.pelvovio.ced.domain.operations.student.evaluableActs.GetEvaluableActs
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.GetEvaluableSubjects
import com.pelvovio.ced.domain.operations.student.eventList.GetEventList
import com.pelvovio.ced.domain.operations.student.management.scholarships.GetScholarships
import com.pelvovio.ced.domain.operations.student.marks.getMarkCall.GetMarkCall
import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.GetMarkCompetences
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.ClearTermsCache
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.GetMarkList
import com.pelvovio.ced.domain.operations.student.observations.GetObservationList
import com.pelvovio.ced.domain.operations.student.personalization.enrollment.GetStudentEnrollmentPersonalization
import com.pelvovio.ced.domain.operations.student.personalization.enrollment.SetStudentEnrollmentPersonalization
import com.pelvovio.ced.domain.operations.student.personalization.section.GetStudentSectionPersonalization
import com.pelvovio.ced.domain.operations.student.personalization.section.SetStudentSectionPersonalization
import com.pelvovio.ced.domain.operations.student.profile.GetStudentProfile
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhoto
import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhoto
import com.pelvovio.ced.domain.operations.student.schedule.GetSchedule
import com.pelvovio.ced.domain.operations.student.schoolServices.GetSchoolServicesList
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.GetTextbookToken
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.GetTextBooks
import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodes
import com.pelvovio.ced.domain.operations.student.tutorship.GetTutorship
import com.pelvovio.ced.domain.operations.subjectColor.GetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SetSubjectColor
import com.pelvovio.ced.domain.operations.translate.clearAutomaticTranslation.ClearAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.clearSelectedLanguage.ClearSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation.SaveAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage.SaveSelectedLanguage
import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorship
import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorship
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollment
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorship
import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorship
import com.pelvovio.ced.domain.operations.tutorship.teachers.GetTeachersTutorship
import com.pelvovio.ced.domain.operations.tutorship.times.GetTimesTutorship
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds no state of its own and has a single property, so separate instances describe identical
 * definitions.
 */
class DomainKoinConfiguration {

    /**
     * A getter with no backing field: each read runs the module DSL again and returns a new Module
     * holding the same 120 definitions. Two reads therefore give two distinct objects, and code
     * that keeps or compares the module has to hold on to the one it got.
     */
    val module: Module
        get() = module {
            // Inside each block, this is the Koin Scope doing the injection and it is the
            // DefinitionParameters given by the caller; both are forwarded to the factory object's
            // invoke. For example, injecting SaveToken calls SaveTokenFactory(scope, params),
            // which asks the scope for SaveTokenRepository and returns a SaveToken built around
            // it.
            factory<SaveToken> { SaveTokenFactory(this, it) }
            // Because this is factory and not single, two Login injections yield two Login
            // objects. Anything they share comes only from the repository instance the scope hands
            // to both, not from Login itself.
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
            // A repository's name need not mirror its use case's name.
            // GetSchoolServicesListFactory requests SchoolServicesListRepository, without the Get
            // prefix, so the binding elsewhere must be for that exact type or this entry fails at
            // injection.
            factory<GetSchoolServicesList> { GetSchoolServicesListFactory(this, it) }
            // From CancelTutorship on, the entries run alphabetically. Koin keys definitions by
            // type and resolves them lazily, so position in this block does not change behaviour;
            // the order only helps in finding an entry.
            factory<CancelTutorship> { CancelTutorshipFactory(this, it) }
            factory<CheckChangeProfilePhoto> { CheckChangeProfilePhotoFactory(this, it) }
            factory<CheckPin> { CheckPinFactory(this, it) }
            factory<CheckRegisterNotification> { CheckRegisterNotificationFactory(this, it) }
            factory<ClearAutomaticTranslation> { ClearAutomaticTranslationFactory(this, it) }
            factory<ClearFingerprintByDefault> { ClearFingerprintByDefaultFactory(this, it) }
            factory<ClearNewsViewed> { ClearNewsViewedFactory(this, it) }
            factory<ClearPassword> { ClearPasswordFactory(this, it) }
            factory<ClearPin> { ClearPinFactory(this, it) }
            factory<ClearPinTime> { ClearPinTimeFactory(this, it) }
            factory<ClearSelectedLanguage> { ClearSelectedLanguageFactory(this, it) }
            factory<ClearToken> { ClearTokenFactory(this, it) }
            factory<ClearUserName> { ClearUserNameFactory(this, it) }
            factory<CreatePin> { CreatePinFactory(this, it) }
            factory<DeleteTutorship> { DeleteTutorshipFactory(this, it) }
            factory<ForgotPassword> { ForgotPasswordFactory(this, it) }
            factory<GetCenterDataInfoSession> { GetCenterDataInfoSessionFactory(this, it) }
            factory<GetContrary> { GetContraryFactory(this, it) }
            factory<GetEnrollments> { GetEnrollmentsFactory(this, it) }
            factory<GetEvaluableActs> { GetEvaluableActsFactory(this, it) }
            factory<GetEvaluableSubjects> { GetEvaluableSubjectsFactory(this, it) }
            factory<GetHomePersonalization> { GetHomePersonalizationFactory(this, it) }
            factory<GetInfoSession> { GetInfoSessionFactory(this, it) }
            factory<GetLoaderProgress> { GetLoaderProgressFactory(this, it) }
            factory<GetMyData> { GetMyDataFactory(this, it) }
            factory<GetNews> { GetNewsFactory(this, it) }
            factory<GetNewsViewed> { GetNewsViewedFactory(this, it) }
            factory<GetScholarships> { GetScholarshipsFactory(this, it) }
            factory<GetStudentEnrollmentPersonalization> { GetStudentEnrollmentPersonalizationFactory(this, it) }
            factory<GetStudentProfile> { GetStudentProfileFactory(this, it) }
            factory<GetStudentSectionPersonalization> { GetStudentSectionPersonalizationFactory(this, it) }
            factory<GetSubjectColor> { GetSubjectColorFactory(this, it) }
            factory<LoadAutomaticTranslation> { LoadAutomaticTranslationFactory(this, it) }
            factory<LoadFingerprintByDefault> { LoadFingerprintByDefaultFactory(this, it) }
            factory<LoadPinTime> { LoadPinTimeFactory(this, it) }
            factory<LoadSelectedLanguage> { LoadSelectedLanguageFactory(this, it) }
            factory<LoadToken> { LoadTokenFactory(this, it) }
            factory<LoginQR> { LoginQRFactory(this, it) }
            factory<NewTutorship> { NewTutorshipFactory(this, it) }
            factory<NotificationDeviceRegister> { NotificationDeviceRegisterFactory(this, it) }
            factory<RegisterUser> { RegisterUserFactory(this, it) }
            factory<SaveAutomaticTranslation> { SaveAutomaticTranslationFactory(this, it) }
            factory<SaveFingerprintByDefault> { SaveFingerprintByDefaultFactory(this, it) }
            factory<SavePinTime> { SavePinTimeFactory(this, it) }
            factory<SaveSelectedLanguage> { SaveSelectedLanguageFactory(this, it) }
            factory<SaveUserName> { SaveUserNameFactory(this, it) }
            factory<SetHomePersonalization> { SetHomePersonalizationFactory(this, it) }
            factory<SetMyData> { SetMyDataFactory(this, it) }
            factory<SetNewsViewed> { SetNewsViewedFactory(this, it) }
            factory<SetProfilePhoto> { SetProfilePhotoFactory(this, it) }
            factory<SetStudentEnrollmentPersonalization> { SetStudentEnrollmentPersonalizationFactory(this, it) }
            factory<SetStudentSectionPersonalization> { SetStudentSectionPersonalizationFactory(this, it) }
            factory<SetSubjectColor> { SetSubjectColorFactory(this, it) }
            factory<UpdateLoaderProgress> { UpdateLoaderProgressFactory(this, it) }
            // VersionControl closes the 68 entries backed by factory objects. Those objects are
            // internal, so only code in the same Kotlin module can call them directly.
            factory<VersionControl> { VersionControlFactory(this, it) }
            // Use cases with no factory file of their own; each takes its repository from the scope.
            factory { ClearInfoSession(get()) }
            // Here get() takes its type from the constructor parameter it fills.
            // ClearTermsCache(get()) requests exactly the type ClearTermsCache declares at that
            // position, so changing that parameter's type silently changes what Koin looks up.
            // Adding another required parameter needs a second get() before this compiles.
            factory { ClearTermsCache(get()) }
            // All eight use cases from the student absences packages are registered in this direct
            // group, from ComunicateAbsence down to JustifyAbsence. None of them has a factory
            // object; each receives its one argument from get() alone.
            factory { ComunicateAbsence(get()) }
            factory { DeleteJustificationAbsence(get()) }
            // Every use case imported from the comunications package is likewise constructed
            // directly here, from DeleteMessage through TagMessage. A change to how any of them is
            // built therefore belongs in this group, not in a factory object.
            factory { DeleteMessage(get()) }
            factory { DeleteSentAbsence(get()) }
            factory { DeleteTag(get()) }
            factory { DeleteTokeNotification(get()) }
            factory { GetAbsenceRangeTime(get()) }
            factory { GetAuthDetail(get()) }
            factory { GetAuthList(get()) }
            factory { GetAuthPersonList(get()) }
            // GetCenterData is a separate type from GetCenterDataInfoSession in the first group.
            // Since lookup is by exact type, injecting one never returns the other, and each needs
            // its own entry.
            factory { GetCenterData(get()) }
            factory { GetDocuments(get()) }
            factory { GetEventList(get()) }
            // GetHome, GetHomeMessages, GetHomeNews and GetHomeWall are built directly, while
            // GetHomeInstagram and GetHomePersonalization go through factory objects. Each is its
            // own factory definition, and this module binds no repositories, so nothing here makes
            // them share one repository instance.
            factory { GetHome(get()) }
            factory { GetHomeMessages(get()) }
            factory { GetHomeNews(get()) }
            factory { GetHomeWall(get()) }
            factory { GetInfoAnalytics(get()) }
            factory { GetJustificationReasons(get()) }
            factory { GetMarkCall(get()) }
            factory { GetMarkCompetences(get()) }
            // GetMarkList and ClearTermsCache share a package but are separate factories, so a
            // ClearTermsCache a caller injects is never the GetMarkList instance another caller
            // holds. Any state both act on has to sit behind what their repositories resolve to.
            factory { GetMarkList(get()) }
            factory { GetMyAbsences(get()) }
            factory { GetObservationList(get()) }
            factory { GetRecipients(get()) }
            factory { GetRed(get()) }
            factory { GetSchedule(get()) }
            factory { GetSchoolCalendar(get()) }
            factory { GetSentAbsences(get()) }
            factory { GetTagColours(get()) }
            factory { GetTags(get()) }
            factory { GetTutorship(get()) }
            factory { GetWall(get()) }
            factory { JustifyAbsence(get()) }
            // Related operations are split across the two styles. LoadPassword and SavePassword
            // are built here while ClearPassword goes through ClearPasswordFactory, and
            // LoadUserName sits here while SaveUserName and ClearUserName use factory objects, so
            // rewiring one family means checking both groups.
            factory { LoadPassword(get()) }
            // LoadTwoFactorAuthToken gets its repository through an inferred get(), whereas
            // SaveTwoFactorAuthTokenFactory explicitly requests SaveTwoFactorAuthTokenRepository,
            // so the two may depend on different bindings.
            factory { LoadTwoFactorAuthToken(get()) }
            factory { LoadUserFullName(get()) }
            factory { LoadUserName(get()) }
            factory { MarkMessageAsFavorite(get()) }
            factory { MarkMessageAsRead(get()) }
            factory { ModifyMyPassword(get()) }
            factory { ReplyMessage(get()) }
            factory { SaveOldCredentials(get()) }
            factory { SavePassword(get()) }
            // SaveTokenFirebaseNotification comes from the notifications package and is a
            // different type from SaveToken in the first group, so both need their own entry.
            factory { SaveTokenFirebaseNotification(get()) }
            factory { SendMessage(get()) }
            factory { SetAuthPersonEdit(get()) }
            factory { SetTag(get()) }
            factory { SignAuth(get()) }
            // TagMessage ends the list. Each of the 120 use cases imported above has exactly one
            // entry across the two groups, so adding a use case means one import plus one entry in
            // either group.
            factory { TagMessage(get()) }
        }
}
