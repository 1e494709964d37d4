package com.pelvovio.ced.newipasen.operations.comunications.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelvovio.ced.commons_android.loadUrl
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.newipasen.databinding.ImageFragmentBinding

class ImageFragment (private val imageAttached: AttachmentFileBussines, private val token: String) : Fragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var _binding: ImageFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        _binding = ImageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no url nothing is loaded. The token is passed along with the url on every load.
        imageAttached.url?.let { url ->
            binding.ivImage.loadUrl(token, url, true)
        }
    }


}
