package com.pelvovio.ced.newipasen.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvovio.ced.commons_android.SingleBackgroundTime
import com.pelvovio.ced.newipasen.MainActivtyViewModel
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.baseDialog.ErrorDialogViewModel
import com.pelvovio.ced.newipasen.base.baseDialog.LoadingDialogViewModel
import com.pelvovio.ced.newipasen.base.baseDialog.QuestionDialogViewModel
import com.pelvovio.ced.newipasen.base.baseDialog.SuccesDialogViewModel
import com.pelvovio.ced.newipasen.base.baseDialog.editText.EditTextDialogViewModel
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionBottomSheetDialogViewModel
import com.pelvovio.ced.newipasen.featuremanager.FeatureManagerLocal
import com.pelvovio.ced.newipasen.notifications.NotificationManagerNavigationFragment
import com.pelvovio.ced.newipasen.operations.center.CenterViewModel
import com.pelvovio.ced.newipasen.operations.center.data.CenterDataViewModel
import com.pelvovio.ced.newipasen.operations.center.options.CenterOptionsViewModel
import com.pelvovio.ced.newipasen.operations.center.schoolCalendar.SchoolCalendarViewModel
import com.pelvovio.ced.newipasen.operations.center.selectorcenter.MenuBottomCenterSelectorViewModel
import com.pelvovio.ced.newipasen.operations.center.wall.detail.WallDetailViewModel
import com.pelvovio.ced.newipasen.operations.center.wall.list.WallViewModel
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getAlerts.AlertsViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.ConversationViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.conversationTagFilter.ConversationTagMessageViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages.ReceivedMessagesViewModel
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.NewMessageViewModel
import com.pelvovio.ced.newipasen.operations.comunications.recipients.RecipientsViewModel
import com.pelvovio.ced.newipasen.operations.comunications.replyMessage.ReplyMessageViewModel
import com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.SentMessageDetailViewModel
import com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.adapter.SentMessageSendersViewModel
import com.pelvovio.ced.newipasen.operations.comunications.sentMessages.SentMessagesViewModel
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsListViewModel
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewModel
import com.pelvovio.ced.newipasen.operations.comunications.tags.newTag.NewTagViewModel
import com.pelvovio.ced.newipasen.operations.home.HomeViewModel
import com.pelvovio.ced.newipasen.operations.home.action.HomeActionViewModel
import com.pelvovio.ced.newipasen.operations.home.newsSection.HomeNewsDetailViewModel
import com.pelvovio.ced.newipasen.operations.home.personalization.ApplicationPersonalizationViewModel
import com.pelvovio.ced.newipasen.operations.login.LoginViewModel
import com.pelvovio.ced.newipasen.operations.myData.list.MyDataViewModel
import com.pelvovio.ced.newipasen.operations.news.NewsViewModel
import com.pelvovio.ced.newipasen.operations.pasenLite.intro.PasenLiteIntroViewModel
import com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.PasenLiteStudentListViewModel
import com.pelvovio.ced.newipasen.operations.password.forgotPassword.ForgotPasswordViewModel
import com.pelvovio.ced.newipasen.operations.password.modifyPassword.ModifyPasswordViewModel
import com.pelvovio.ced.newipasen.operations.pin.checkPin.CheckPinViewModel
import com.pelvovio.ced.newipasen.operations.pin.configPin.ConfigPinTimeFragmentViewModel
import com.pelvovio.ced.newipasen.operations.pin.createPin.CreatePinViewModel
import com.pelvovio.ced.newipasen.operations.pin.modifyPin.ModifyPinViewModel
import com.pelvovio.ced.newipasen.operations.register.RegisterUserViewModel
import com.pelvovio.ced.newipasen.operations.security.SecurityViewModel
import com.pelvovio.ced.newipasen.operations.settings.info.SettingsInfoViewModel
import com.pelvovio.ced.newipasen.operations.settings.menu.SettingsViewModel
import com.pelvovio.ced.newipasen.operations.splash.SplashViewModel
import com.pelvovio.ced.newipasen.operations.student.StudentMenuViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.AbsencesViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail.ReceivedAbsenceDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.AbsencesBreakdownViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.SentAbsencesViewModel
import com.pelvovio.ced.newipasen.operations.student.authPerson.AuthPersonEditViewModel
import com.pelvovio.ced.newipasen.operations.student.authPerson.AuthPersonListViewModel
import com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail.AuthDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.authorizations.authList.AuthListViewModel
import com.pelvovio.ced.newipasen.operations.student.choosephoto.ChoosePhotoViewModel
import com.pelvovio.ced.newipasen.operations.student.comunicateabsence.ComunicateAbsenceViewModel
import com.pelvovio.ced.newipasen.operations.student.contrary.contraryDetail.ContraryDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.contrary.contraryList.ContraryViewModel
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail.EvaluableActDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewModel
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter.EvaluableActsPerformancePageViewModel
import com.pelvovio.ced.newipasen.operations.student.events.eventDetail.EventDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventListViewModel
import com.pelvovio.ced.newipasen.operations.student.justifyabsence.JustifyAbsenceViewModel
import com.pelvovio.ced.newipasen.operations.student.management.ManagementViewModel
import com.pelvovio.ced.newipasen.operations.student.management.scholarships.ScholarshipListViewModel
import com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.MarkCompetencesViewModel
import com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.bottomSheet.MarkCompetencesInfoViewModel
import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.MarkDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.marks.markList.MarkListViewModel
import com.pelvovio.ced.newipasen.operations.student.observations.observationDetail.ObservationDetailViewModel
import com.pelvovio.ced.newipasen.operations.student.observations.observationList.ObservationListViewModel
import com.pelvovio.ced.newipasen.operations.student.profile.StudentProfileViewModel
import com.pelvovio.ced.newipasen.operations.student.rangetime.AbsenceRangeTimeViewModel
import com.pelvovio.ced.newipasen.operations.student.schedule.ScheduleViewModel
import com.pelvovio.ced.newipasen.operations.student.schoolServices.SchoolServicesViewModel
import com.pelvovio.ced.newipasen.operations.student.textbooks.TextBooksViewModel
import com.pelvovio.ced.newipasen.operations.student.tutorship.StudentTutorshipViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaSharedViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.ActiveTutorshipViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.past.PastTutorshipViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.detail.TutorshipDetailViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.detail.rejectDetailForm.RejectDetailFormDialogViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.newTutorship.NewTutorshipViewModel
import com.pelvovio.ced.newipasen.pdfviewer.PDFViewerViewModel
import com.pelvovio.ced.newipasen.translate.TranslateViewModel
import com.pelvovio.ced.newipasen.translate.config.TranslateConfigViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Extension on Module, so these definitions are added to whichever module builder calls it. Each
 * get() is resolved by the constructor parameter's type when the instance is created. A type with
 * no definition, or more than one, only shows up as a runtime error when that screen first asks
 * for its ViewModel.
 */
fun Module.declarePresentationDefinitions() {
    // viewModel {} ties each instance to its owner's ViewModelStore. Each Activity or Fragment
    // gets its own instance, and it survives configuration changes. Two owners never share one
    // unless the caller asks for the parent's store explicitly.
    viewModel { LoginViewModel(get()) }
    viewModel { SplashViewModel(get()) }
    viewModel { RegisterUserViewModel(get()) }
    viewModel { ConfigPinTimeFragmentViewModel(get()) }
    viewModel { CreatePinViewModel(get(), get()) }
    viewModel { ModifyPinViewModel(get(), get()) }
    viewModel { CheckPinViewModel(get(), get()) }
    viewModel { MyDataViewModel(get()) }
    // The number of get() calls must match the constructor's parameter count. If two parameters
    // have the same type, both receive the same resolved instance.
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { SettingsViewModel(get(), get()) }
    viewModel { StudentProfileViewModel(get()) }
    viewModel { SecurityViewModel(get()) }
    viewModel { ModifyPasswordViewModel(get()) }
    viewModel { ForgotPasswordViewModel(get()) }
    viewModel { AbsencesViewModel(get()) }
    viewModel { ReceivedAbsencesViewModel(get()) }
    viewModel { SentAbsencesViewModel(get()) }
    viewModel { AuthListViewModel(get()) }
    viewModel { MarkListViewModel(get()) }
    viewModel { MarkDetailViewModel(get()) }
    viewModel { MarkCompetencesViewModel(get()) }
    viewModel { MarkCompetencesInfoViewModel(get()) }
    viewModel { AbsencesBreakdownViewModel(get()) }
    viewModel { AbsenceRangeTimeViewModel(get()) }
    viewModel { AuthDetailViewModel(get()) }
    viewModel { SuccesDialogViewModel(get()) }
    viewModel { QuestionDialogViewModel(get()) }
    viewModel { ErrorDialogViewModel(get()) }
    viewModel { EditTextDialogViewModel(get()) }
    viewModel { MainActivtyViewModel(get(), get()) }
    viewModel { CenterOptionsViewModel(get()) }
    viewModel { CenterDataViewModel(get(), get(), get()) }
    viewModel { SettingsInfoViewModel(get()) }
    viewModel { SchoolCalendarViewModel(get()) }
    viewModel { StudentMenuViewModel(get()) }
    viewModel { ChoosePhotoViewModel(get()) }
    viewModel { ComunicateAbsenceViewModel(get()) }
    viewModel { StudentTutorshipViewModel(get()) }
    viewModel { AuthPersonListViewModel(get()) }
    viewModel { AuthPersonEditViewModel(get()) }
    viewModel { NewMessageViewModel(get(),get(), get()) }
    viewModel { ReplyMessageViewModel(get(),get()) }
    viewModel { ReceivedMessagesViewModel(get(), get(), get(),get()) }
    viewModel { SentMessagesViewModel(get(), get(), get(),get()) }
    viewModel { SentMessageDetailViewModel(get(), get(),get()) }
    viewModel { ConversationViewModel(get(), get(), get(),get()) }
    viewModel { ConversationTagMessageViewModel(get(), get(), get(),get()) }
    viewModel { EventListViewModel(get()) }
    viewModel { EventDetailViewModel(get()) }
    viewModel { EvaluableActsViewModel(get()) }
    viewModel { EvaluableActDetailViewModel(get()) }
    viewModel { ReceivedAbsenceDetailViewModel(get()) }
    viewModel { EvaluableActsPerformancePageViewModel(get()) }
    viewModel { JustifyAbsenceViewModel(get()) }
    viewModel { WallViewModel(get()) }
    viewModel { WallDetailViewModel(get()) }
    viewModel { ScheduleViewModel(get()) }
    viewModel { ObservationListViewModel(get()) }
    viewModel { ObservationDetailViewModel(get()) }
    viewModel { NewsViewModel(get()) }
    viewModel { ContraryViewModel(get()) }
    viewModel { ContraryDetailViewModel(get()) }
    viewModel { MenuBottomCenterSelectorViewModel(get(), get()) }
    viewModel { GalleryViewModel(get()) }
    viewModel { HomeActionViewModel(get(), get(), get()) }
    // Has no constructor dependencies, so adding a parameter later also means adding a get() here,
    // or the definition stops compiling.
    viewModel { OptionBottomSheetDialogViewModel() }
    viewModel { AlertsViewModel(get()) }
    viewModel { SchoolServicesViewModel(get()) }
    viewModel { TranslateConfigViewModel(get(), get()) }
    viewModel { TranslateViewModel(get(), get(),get(), get(),get(), get()) }
    viewModel { PasenLiteIntroViewModel(get()) }
    viewModel { PasenLiteStudentListViewModel(get(), get()) }
    viewModel { TextBooksViewModel(get()) }
    viewModel { HomeNewsDetailViewModel(get()) }
    viewModel { RecipientsViewModel(get()) }
    viewModel { CenterViewModel(get(), get(), get()) }
    // Like OptionBottomSheetDialogViewModel, this takes no injected dependencies. Any data it
    // shows must reach it some other way than through this definition.
    viewModel { SentMessageSendersViewModel() }
    viewModel { TagsViewModel(get()) }
    viewModel { TagsListViewModel(get()) }
    viewModel { NewTagViewModel(get()) }
    viewModel { AgendaViewModel(get()) }
    // Registered with viewModel like the rest, so sharing one instance between agenda screens
    // depends on the caller resolving it from a common owner's store. This definition alone does
    // not make it shared.
    viewModel { AgendaSharedViewModel(get()) }
    viewModel { ActiveTutorshipViewModel(get()) }
    viewModel { PastTutorshipViewModel(get()) }
    viewModel { TutorshipDetailViewModel(get()) }
    viewModel { RejectDetailFormDialogViewModel(get()) }
    viewModel { NewTutorshipViewModel(get()) }
    viewModel { ApplicationPersonalizationViewModel(get()) }
    viewModel { ManagementViewModel(get()) }
    viewModel { ScholarshipListViewModel(get()) }

    viewModel { PDFViewerViewModel(get(), get()) }
    viewModel { LoadingDialogViewModel(get()) }
    // Uses single, so every screen and component that asks for SingleBackgroundTime shares one
    // instance and its state. A factory here would give each caller its own copy.
    single { SingleBackgroundTime(get(), get()) }
    // Uses factory, not single, because a Fragment instance can be attached to only one fragment
    // manager. Every request must build a fresh instance, or a second navigation would reuse an
    // attached fragment.
    factory { NotificationManagerNavigationFragment(get()) }
    // AnalyticsManager is registered before FirebaseAnalytics. That is fine because Koin resolves
    // get() only when the instance is first created, not while this module is built. The same
    // holds for all the definitions here, so the order of lines in this function does not matter.
    single { AnalyticsManager(get()) }
    // The cast fixes the type that get() looks up, so Koin resolves the registered Android Context
    // rather than inferring one from getInstance. This fails at first use unless an Android
    // context was given to Koin at startup. FirebaseAnalytics.getInstance already returns one
    // object per process, so single only caches it.
    single { FirebaseAnalytics.getInstance(get() as Context) }
    // Uses single, so every reader sees the same instance for as long as the Koin container lives.
    // It is created lazily on the first request, not when the module loads.
    single { FeatureManagerLocal(get(), get())}
}
