package app.gardevan.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Chat

/**
 * AP Live's chat room [roomName]: its messages in ChatAdapter rows and the message box. The send
 * button goes through app.clicks4.ViewClickListener 5 (which posts [binding]'s messageInput as the
 * user from [presenter]'s session) once that builds; the code holds no source of a room's earlier
 * messages, so [chats] starts empty.
 */
class ChatFragment : BaseMvpFragment() {
    var binding: Binding? = null
    lateinit var presenter: ChatPresenter
    var roomName = ""
    val chats = ArrayList<Chat>()

    class Binding(val root: View, val rvChat: RecyclerView, val messageInput: EditText, val sendButton: View)

    class ChatPresenter(val session: UserPreferenceManager)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_chat_gardevan, container, false)
        binding = Binding(view, view.findViewById(R.id.rvChat), view.findViewById(R.id.etMessage), view.findViewById(R.id.ivSend))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = ChatPresenter(UserPreferenceManager(requireContext()))
        binding!!.rvChat.adapter = ChatAdapter().also { it.context = requireContext(); it.chats = chats }
        binding!!.sendButton.setOnClickListener(app.clicks4.ViewClickListener(this, 5))
    }
}
