/*
 * Drives a personal-data screen: it loads the user name, then fetches the stored contact data
 * once, and sends edited email and phone back. One mutable MyData state object is changed in place
 * and re-set on viewState so observers see each change. Loaded data goes out through data, the
 * trimmed name through loadUserSuccess, and errors and save success as viewTransition events.
 * onGetUser starts the flow and chains into onGetMyData on success.
 */
package com.pelvovio.ced.newipasen.operations.myData.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvovio.ced.commons.text.FieldValidator
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserName
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserNameBusiness
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserNameFailure
import com.pelvovio.ced.domain.operations.myData.MyDataFailure
import com.pelvovio.ced.domain.operations.myData.getdata.GetMyData
import com.pelvovio.ced.domain.operations.myData.getdata.MyDataBusiness
import com.pelvovio.ced.domain.operations.myData.setdata.SetMyData
import com.pelvovio.ced.domain.operations.myData.setdata.SetMyDataInput
import com.pelvovio.ced.newipasen.base.BaseViewModel

class MyDataViewModel(val getMyData: GetMyData,
                      val setMyData: SetMyData,
                      private val loadUserName: LoadUserName,
                      private val fieldValidator: FieldValidator
) : BaseViewModel<MyDataViewState, MyDataViewTransition>() {
    fun onGetUserData(): LiveData<String> = loadUserSuccess

    fun onGetMyDataOptions(): LiveData<MyDataViewEntity> = data


    /**
     * Reuses the state viewState already holds if it is a MyData, else starts a fresh one; every
     * method mutates this same instance, so each change must be followed by reassigning
     * viewState.value.
     */
    private val state: MyDataViewState.MyData by lazy {
        viewState.value as? MyDataViewState.MyData ?: MyDataViewState.MyData()
    }

    fun onGetUser(){
        state.loading = true
        viewState.value = state

        loadUserName.invoke(Unit) {
            it.fold(
                ::handleLoadUserError,
                ::handleLoadUserSuccess
            )
        }
    }

    fun onGetMyData(){
        // A non-null copy means data was already fetched here, so no request is made and only the
        // loading flag is cleared.
        if(this.myDataCopy==null) {
            getMyData.invoke(Unit) {
                // Loading is cleared before the result is examined, so it ends on both success and
                // failure.
                state.loading = false
                viewState.value = state
                it.fold(
                    ::handleError,
                    ::handleGetMyDataSuccess
                )
            }
        } else {
            state.loading = false
            viewState.value = state
        }

    }


    fun onSetMyData(email : String, tlf : String){
        state.loading = true
        viewState.value = state

        // The first two input fields keep their defaults
        val input = SetMyDataInput(
            email = email,
            phone = tlf)
        setMyData.invoke(input) {
            state.loading = false
            viewState.value = state
            it.fold(
                ::handleError,
                ::handleSetMyDataSuccess
            )
        }
    }

    fun validatePhone(phone: String) {
        // An empty phone counts as valid, so a blank field shows no error; email follows the same
        // rule below.
        state.phoneOk = fieldValidator.validatePhoneRegister(phone) || phone.length == 0
        viewState.value = state
    }

    fun validateEmail(email: String) {
        state.emailOk = fieldValidator.validateEmail(email) || email.length == 0
        viewState.value = state
    }

    private fun handleLoadUserSuccess(user: LoadUserNameBusiness?) {
        // Keeps the text after the last comma: "Doe,Ann" gives "Ann", a name with no comma stays
        // whole, and a null user or name gives "".
        _loadUserSuccess.postValue(
            user?.userName?.substringAfterLast(",")
                ?: ""
        )
        // The data fetch starts only after the name loads; on a name error it is not fetched.
        onGetMyData()

    }

    private fun handleLoadUserError(error: LoadUserNameFailure){
        state.loading = false
        viewState.value = state

        when(error){
            is LoadUserNameFailure.Repository -> handleRepositoryError(error.error)
        }
    }

    private fun handleError(error: MyDataFailure) {
        when(error){
            is MyDataFailure.Repository -> handleRepositoryError(error.error)
        }

    }
    /**
     * Maps each repository failure to one error transition; Unauthorized and RepositoryException
     * pass their payload on, and any other failure becomes the unknown-error case.
     */
    private fun handleRepositoryError(error: RepositoryFailure) {
        when (error) {
            is RepositoryFailure.NoInternet -> {
                viewTransition.value = MyDataViewTransition.OnManageMyDataError(
                    MyDataErrorViewTransition.OnNoInternetError
                )
            }
            is RepositoryFailure.ServerError -> {
                viewTransition.value = MyDataViewTransition.OnManageMyDataError(
                    MyDataErrorViewTransition.OnServerError
                )
            }
            is RepositoryFailure.Unauthorized -> {
                viewTransition.value = MyDataViewTransition.OnManageMyDataError(
                    MyDataErrorViewTransition.OnUnathorizedError(error.error)
                )
            }
            is RepositoryFailure.RepositoryException -> {
                viewTransition.value = MyDataViewTransition.OnManageMyDataError(
                    MyDataErrorViewTransition.OnRepositoryException(error.message)
                )
            }
            else -> {
                viewTransition.value = MyDataViewTransition.OnManageMyDataError(
                    MyDataErrorViewTransition.OnUnknownError
                )
            }
        }
    }

    /**
     * Set on each successful fetch; while non-null, onGetMyData sends no request.
     */
    private var myDataCopy:MyDataViewEntity? = null
    var data : MutableLiveData<MyDataViewEntity> = MutableLiveData()
    private var _loadUserSuccess: MutableLiveData<String> = MutableLiveData()
    val loadUserSuccess: LiveData<String>
        get() = _loadUserSuccess

    private fun handleGetMyDataSuccess(myDataResponse: MyDataBusiness) {
        // data is filled only when empty, so a value already shown is never overwritten here,
        // while myDataCopy is refreshed every time.
        if(data.value == null) {
            data.value = myDataResponse.toPresentation()
        }
        myDataCopy = myDataResponse.toPresentation()
        viewState.value = state
    }

    /**
     * A save only emits the success transition; data and myDataCopy stay unchanged.
     */
    private fun handleSetMyDataSuccess(it: Unit) {
        viewTransition.value =
            MyDataViewTransition.OnUpdateMyDataSuccess
    }
}
