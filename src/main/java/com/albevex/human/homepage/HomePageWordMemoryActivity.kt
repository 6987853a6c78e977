/*
 * Runs a word-recognition game: a random word is shown, and the player says whether it already
 * appeared in this run. Each answer is checked against displayedWords, which gains every
 * first-seen word. The answer changes either the score or the life count, and then the header is
 * redrawn and a new word is drawn. Words are drawn with replacement, so repeats are what the game
 * tests. The run ends on a wrong answer at zero lives, and the score is passed to
 * HomePageWordMemoryResultActivity.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityViewWordMemoryBinding
import kotlin.random.Random

class HomePageWordMemoryActivity :
        EngineActivity<ActivityViewWordMemoryBinding>(R.layout.activity_view_word_memory) {

    private var score = 0
    /**
     * Four wrong answers end a run: lives go 3, 2, 1, 0, and the next mistake at 0 opens the
     * result screen.
     */
    private var life = 3
    private val wordList = listOf("apple", "banana", "cherry", "date", "elderberry", "fig", "grape", "honeydew", "kiwi", "lemon", "mango", "nectarine", "orange", "papaya", "quince", "raspberry", "strawberry", "tangerine", "ugli", "violet", "watermelon", "xigua", "yellow", "zucchini", "avocado", "blueberry", "cantaloupe", "dragonfruit", "elderflower", "fennel", "guava")
    private val displayedWords = mutableSetOf<String>()

    /**
     * Nothing removes words from this copy, so every word stays eligible on each draw.
     */
    private val availableWords = wordList.toMutableList()

    override fun initData() {}

    override fun initView() {
        immersive(0, false)
        binding.actionLeft.throttleClick {
            saveTestResult()
            finish()
        }
        // The starting score comes from the grade extra, so a run continued from the result screen
        // keeps counting; it is 0 when the extra is missing.
        score = intent.getIntExtra("grade", 0)
        binding.tvTitle.text = "剩余生命|${life}       得分|${score}"
        randomWord()

        binding.tvNoshow.throttleClick {
            // Pressing not-seen on a word already in displayedWords is wrong; on a new word it is
            // right, and the word is remembered for later rounds.
            if (displayedWords.contains(binding.tvResult.text)) {
                if (life == 0) {
                    saveTestResult()
                    HomePageWordMemoryResultActivity.start(this@HomePageWordMemoryActivity, score)
                    finish()
                } else {
                    life--
                }
            } else {
                displayedWords.add(binding.tvResult.text.toString())
                score += 1
            }
            binding.tvTitle.text = "剩余生命|${life}       得分|${score}"
            randomWord()
        }

        binding.tvShowed.throttleClick {
            // Pressing seen is right only for a remembered word; a new word is still remembered
            // before the life is taken, so it counts as seen next time.
            if (displayedWords.contains(binding.tvResult.text)) {
                score += 1
            } else {
                displayedWords.add(binding.tvResult.text.toString())
                if (life == 0) {
                    saveTestResult()
                    HomePageWordMemoryResultActivity.start(this@HomePageWordMemoryActivity, score)
                    finish()
                } else {
                    life--
                }
            }
            binding.tvTitle.text = "剩余生命|${life}       得分|${score}"
            randomWord()
        }
    }

    fun randomWord() {
        // Picks uniformly among availableWords; with 31 words, each has a 1 in 31 chance per draw.
        val index = Random.nextInt(availableWords.size)
        val word = availableWords[index]
        binding.tvResult.text = word
    }

    companion object {
        @JvmStatic
        fun start(context: Context, score: Int) {
            val intent = Intent(context, HomePageWordMemoryActivity::class.java)
            intent.putExtra("grade", score)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        saveTestResult()
        super.onBackPressed()
    }

    private fun saveTestResult() {
    }
}
